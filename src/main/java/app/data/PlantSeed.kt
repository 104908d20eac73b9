package app.data

import com.app.plant.domain.models.Plant

/**
 * Declares nothing of its own. All seventeen arguments go to Plant in the same order, so Plant
 * constructor changes must be mirrored here.
 */
class PlantSeed(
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
