/*
 * Listener for an asynchronous request's loading lifecycle and its typed outcome.
 */
package com.miderio.util.network.callback

interface RXCallback<T> {

    fun onLoading()

    fun onLoadFinish()

    fun onSuccess(response: T)

    fun onFailure(error: String)

}
