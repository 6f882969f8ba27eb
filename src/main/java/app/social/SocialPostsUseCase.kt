/*
 * Mapper type from InstagramResponse to a SocialEntity list that declares no members of its own.
 */
package app.social

import app.common.base.Mapper
import app.common.model.SocialEntity
import app.instagram.model.InstagramResponse

class SocialPostsUseCase : Mapper<InstagramResponse, List<SocialEntity>>()
