package database

/** Where a database lives: Durable is a file under the app's database folder. */
enum class StorageMode {
    Durable
}
