package app.taltavio.ui

import dispatch.AppDispatchers
import dispatch.io
import app.core.AppLocale
import kotlinx.coroutines.flow.FlowCollector
import search.LoadStatus

class FileSearchCollector(
    private val dispatchers: AppDispatchers,
    private val outputTarget: SearchSection,
    private val locale: AppLocale
) : FlowCollector<Triple<Boolean, Boolean, List<OutputRecord>>> {
    override suspend fun emit(value: Triple<Boolean, Boolean, List<OutputRecord>>) {
        val (loaded, error, files) = value
        val items = this.dispatchers.io { FileSearchMapper(files, this.locale).map() }
        val status = if (error) LoadStatus.Failed else if (loaded) LoadStatus.Ready else LoadStatus.Loading
        this.outputTarget.update(items, this.locale.name, loaded && !error, status)
    }
}
