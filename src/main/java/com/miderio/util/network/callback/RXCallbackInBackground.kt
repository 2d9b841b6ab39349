/*
 * Result-only listener that receives a typed success value or an error message.
 */
package com.miderio.util.network.callback

interface RXCallbackInBackground<T> {

    fun onSuccess(response: T)

    fun onFailure(error: String)
}
