package app.data

import com.app.plant.domain.models.Plant

/**
 * Holds nothing beyond Plant. Each argument is passed through in order, so reordering Plant
 * parameters needs the same change here.
 */
class PlantSummary(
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
