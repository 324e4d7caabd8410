package database

/** The database file's name and where it is kept. */
data class DatabaseConfig(
    val name: String,
    val storageMode: StorageMode = StorageMode.Durable
)
