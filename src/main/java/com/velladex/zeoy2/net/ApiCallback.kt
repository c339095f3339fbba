/*
 * Callback contract for an operation: onSuccess receives a typed result, onFailure a nullable
 * message, and onFinish takes no arguments.
 */
package com.velladex.zeoy2.net

interface ApiCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(errorMessage: String?)
    fun onFinish()
}
