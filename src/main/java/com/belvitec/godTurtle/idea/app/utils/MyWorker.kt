package com.belvitec.godTurtle.idea.app.utils

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The background job a push message with a data payload queues (MyFirebaseMessagingService
 * .enqueueWorker): the message's data needs no more than its notification here, so the job only
 * records that it ran.
 */
class MyWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        Log.d(TAG, "Performing the push message's background job $id")
        return Result.success()
    }

    companion object {
        private const val TAG = "MyWorker"
    }
}
