package app.data

import com.app.plant.domain.models.Plant

/**
 * Declares nothing of its own. Every argument goes to Plant, care as plantCare, so Plant
 * constructor changes must be mirrored here.
 */
class PlantSeed(
  id: Long, title: String?, description: String?, image: String?, thumbnail: String?, icon: String?,
  latin: String?, genus: String?, family: String?, nameAlias: String?, genusLatinName: String?,
  wikiUrl: String?, isFavorite: Boolean?, amazonLink: String?, care: List<PlantCare>?, imagePlantDaily: String?
) : Plant(
  id, title, description, image, thumbnail, icon, latin, genus, family, nameAlias, genusLatinName,
  wikiUrl, isFavorite, care, amazonLink, imagePlantDaily
)
