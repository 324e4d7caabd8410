/*
 * Turns each output-history snapshot (loaded flag, error flag, records) into file search items on
 * the IO dispatcher and hands them to the files section with the locale's name, a completeness
 * flag and a load status.
 */
package app.taltavio.ui

import dispatch.AppDispatchers
import dispatch.onIo
import app.core.AppLocale
import kotlinx.coroutines.flow.FlowCollector
import app.search2.SourceStatus as LoadStatus
import app.taltavio.ui.SearchItemSource as SearchSection
import app.taltavio.ui.TaltaVioOutputRecord as OutputRecord

class FileSearchCollector(
    private val dispatchers: AppDispatchers,
    private val outputTarget: SearchSection,
    private val locale: AppLocale
) : FlowCollector<Triple<Boolean, Boolean, List<OutputRecord>>> {
    override suspend fun emit(value: Triple<Boolean, Boolean, List<OutputRecord>>) {
        val (loaded, error, files) = value
        val items = this.dispatchers.onIo { FileSearchMapper(files, locale).map() }
        // Error outranks loaded: (loaded=true, error=true) gives Failed, and the completeness flag
        // below is then false.
        val status = if (error) LoadStatus.Failed else if (loaded) LoadStatus.Ready else LoadStatus.Loading
        this.outputTarget.setItems(items, this.locale.name, loaded && !error, status)
    }
}
