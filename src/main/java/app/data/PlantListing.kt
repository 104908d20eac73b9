package app.data

import com.app.plant.domain.models.Plant

/**
 * A pure pass-through to Plant with identical argument order, so Plant constructor changes must be
 * copied here too.
 */
class PlantListing(
  id: Long,
  name: String,
  scientificName: String,
  family: String,
  genus: String,
  description: String,
  imageUrl: String,
  thumbnailUrl: String,
  light: String,
  water: String,
  humidity: String,
  temperature: String,
  edible: Boolean?,
  tags: MutableList<Any?>,
  category: String,
  source: String,
  verified: Boolean
) : Plant(
  id,
  name,
  scientificName,
  family,
  genus,
  description,
  imageUrl,
  thumbnailUrl,
  light,
  water,
  humidity,
  temperature,
  edible,
  tags,
  category,
  source,
  verified
)
