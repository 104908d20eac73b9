/*
 * Adds nothing to Plant and passes on every argument. The constructor takes amazonLink before
 * care, but Plant receives care first, so changes to Plant's parameters must be mirrored here.
 */
package app.data

import com.app.plant.domain.models.Plant

class PlantDetail(
  id: Long, title: String?, description: String?, image: String?, thumbnail: String?, icon: String?,
  latin: String?, genus: String?, family: String?, nameAlias: String?, genusLatinName: String?,
  wikiUrl: String?, isFavorite: Boolean?, amazonLink: String?, care: List<PlantCare>?
) : Plant(
  id, title, description, image, thumbnail, icon, latin, genus, family, nameAlias, genusLatinName,
  wikiUrl, isFavorite, care, amazonLink
)
