package app.explorer.task

import java.io.File

import kotlinx.coroutines.CoroutineScope

/**
 * First step of the rename chain: moves the file on disk to its new name.
 */
class MoveFileTask(
    private val file: File,
    private val newFile: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        file.renameTo(newFile)
    }
}
