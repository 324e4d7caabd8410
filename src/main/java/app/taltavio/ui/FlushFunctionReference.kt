/*
 * The nested UseCase turns the output-record store's flush into a suspend invokable.
 */
package app.taltavio.ui

class FlushFunctionReference {

        class UseCase(private val store: GifOutputRecordStore) {
            suspend operator fun invoke() = store.flush()
        }
    }
