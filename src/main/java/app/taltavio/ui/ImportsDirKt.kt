/*
 * Builds the imports folder path under the export directory and wraps it in an import source that
 * asks for that path through a provider lambda.
 */
package app.taltavio.ui

import android.content.Context
import app.gif.outputDirectory
import app.media.ImportSource
import app.media.createImportSource
import dispatch.CoroutineDispatchers

/**
 * 外部导入文件的目录：导出目录（[outputDirectory]）下的 imports 子目录。
 */
internal fun importsDir(context: Any?): String =
    "${outputDirectory((context as Context).applicationContext).absolutePath}/imports"

/**
 * The path is computed only when createImportSource invokes the provider; context must be an
 * Android Context or the cast in importsDir throws.
 */
internal fun importsDirAsync(dispatchers: CoroutineDispatchers, context: Any?): ImportSource =
    createImportSource(
        directoryProvider = { importsDir(context) },
        dispatchers = dispatchers,
        context = context,
    )
