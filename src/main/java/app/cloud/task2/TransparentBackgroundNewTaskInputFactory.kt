package app.cloud.task2

import app.gif.editor.GifSourceFile
import app.media.ImageInfo

/**
 * 新任务输入数据工厂：将入参封装为 [TransparentBackgroundNewTaskInput] 数据类对象。
 *
 * @param source 待透明化处理的GIF源文件信息
 * @param outputFileName 透明化处理结果的保存文件名
 * @param mediaInfo 源文件的媒体元数据信息
 * @param editorSnapshot 透明化编辑器配置快照
 * @return [TransparentBackgroundNewTaskInput] 包含新任务全量入参的数据类对象
 */
internal fun createNewTaskInput(
    source: GifSourceFile,
    outputFileName: String,
    mediaInfo: ImageInfo,
    editorSnapshot: TransparentBackgroundEditorSnapshot
): TransparentBackgroundNewTaskInput {
    // The fields are mapped one to one with no checks. Callers must ensure that source, mediaInfo
    // and outputFileName belong together.
    return TransparentBackgroundNewTaskInput(source, outputFileName, mediaInfo, editorSnapshot)
}
