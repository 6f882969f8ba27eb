/*
 * Concrete Mapper from VenueResponse to VenueEntity, adding no members of its own.
 */
package app.venue.remote

import app.common.base.Mapper
import app.common.model.VenueEntity

class VenueMapper : Mapper<VenueResponse, VenueEntity>()
