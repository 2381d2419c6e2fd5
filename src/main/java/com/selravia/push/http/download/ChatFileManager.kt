/*
 * Downloads chat message attachments one at a time on a background worker thread. putQueue skips
 * message ids that are already waiting and starts a worker when none is marked running. The worker
 * claims the run under the object's monitor, then polls messages one by one. For each message it
 * saves the file from the content URL to the path in data2. It writes the status to the database
 * before and after the transfer. putQueue and the worker both lock on ChatFileManager itself, so
 * the id set, the queue and isProgress change together.
 */
package com.selravia.push.http.download

import android.util.Log
import com.calvemex.libcommon.db.entity.ChatMessages
import com.calvemex.libcommon.db.entity.Status
import com.zalvilio.manage.AppApplication
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

object ChatFileManager {
    /**
     * Holds the ids that are queued but not yet taken. An id leaves when the worker polls it, so
     * the same message can be queued again while it is still downloading.
     */
    private val map: HashSet<Long> = HashSet()
    private val queue: Queue<ChatMessages> = ConcurrentLinkedQueue()
    private val download: ChatDownloadRetrofit = ChatDownloadRetrofit()
    /**
     * Set to true only by a worker that has taken the lock. While it is true, any extra threads
     * that putQueue starts return at once.
     */
    private var isProgress = false

    @Synchronized
    fun putQueue(itMessage: ChatMessages) {
        if (!map.contains(itMessage._id)) {
            map.add(itMessage._id)
            queue.add(itMessage)
        }
        Log.d("wlf", "putQueue: " + itMessage._id + "siez1 = " + queue.size + " size2  " + map.size)
        if (!isProgress) {
            Log.d("wlf", "putQueue: start")
            Thread(runnable).start()
        }
    }

    private val runnable = Runnable {
        // In this lambda, `this` is the ChatFileManager object, which is the same monitor putQueue
        // uses.
        synchronized(this) {
            if (!isProgress) {
                isProgress = true
            } else {
                return@Runnable
            }
        }
        while (true) {
            val remove = synchronized(this) {
                // isProgress is cleared under the lock as the loop ends. A concurrent putQueue
                // then either adds its item before this check, or sees false and starts a new
                // worker.
                if (map.size <= 0) {
                    isProgress = false
                    null
                } else {
                    // Polling and removing the id happen together under the lock, so the queue and
                    // the id set stay in step.
                    queue.poll()?.also { map.remove(it._id) }
                }
            } ?: break
            if (remove != null) {
                val file = File(remove.data2)
                // A file already at data2 counts as downloaded and is marked SUCCESS with no
                // request.
                if (file.exists()) {
                    remove.status = Status.SUCCESS
                    updateDb(remove)
                } else {
                    var success = false
                    try {
                        val parent: File = File(file.parent)
                        if (!parent.exists()) {
                            parent.mkdirs()
                        }
                        //创建文件
                        file.createNewFile()
                        // INPROGRESS is stored before the network call, so the UI sees the
                        // download start.
                        remove.status = Status.INPROGRESS
                        updateDb(remove)
                        val call = download.apiService.downloadFile(remove.content)
                        // execute() blocks, which is fine because this runs on the worker thread.
                        val response = call?.execute()
                        val body = response?.body()
                        body.use {
                            // The reported length must be positive. An empty body, or a length of
                            // -1 when unknown, leaves success false and the item is marked FAIL.
                            if (body != null && body.contentLength() > 0) {
                                success = true
                                val inputStream = body.byteStream()
                                // The copy uses an 8 KB buffer. read returns -1 at end of stream,
                                // which ends the loop.
                                val b = ByteArray(1024 * 8)
                                var length = 0
                                val bufferedOutputStream = BufferedOutputStream(FileOutputStream(file))
                                bufferedOutputStream.use {
                                    while (inputStream.read(b).also { length = it } != -1) {
                                        bufferedOutputStream.write(b, 0, length)
                                    }
                                    bufferedOutputStream.flush()
                                    bufferedOutputStream.close()
                                }
                                inputStream.close()
                            }
                        }

                        if (success) {
                            remove.status = Status.SUCCESS
                        } else {
                            remove.status = Status.FAIL
                        }
                    } catch (e: Exception) {
                        // If the copy throws after success was set, this still marks the item
                        // FAIL.
                        remove.status = Status.FAIL
                    }
                    // The partial or empty file is removed, or the file.exists() check would mark
                    // it SUCCESS next time.
                    if (remove.status != Status.SUCCESS) {
                        file.delete()
                    }
                    // If an exception was thrown, status is FAIL and that is what gets
                    // written.
                    updateDb(remove)
                }
            }
            // The worker pauses one second between items.
            Thread.sleep(1000)
        }
        Log.d("wlf", "putQueue: load end")
    }

    private fun updateDb(chatMessages: ChatMessages) {
        AppApplication.getAppComponent().chatManager().updateMessage(chatMessages)
    }
}
