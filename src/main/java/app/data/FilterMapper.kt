/*
 * Declares a Mapper from stored Filters to FilterEntity with no members of its own.
 */
package app.data

import app.common.base.Mapper
import app.common.model.FilterEntity

class FilterMapper : Mapper<Filters, FilterEntity>()
