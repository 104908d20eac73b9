package app.api.plant

/**
 * Marks the dispatch context that serves plant calls.
 */
interface PlantApiProvider
