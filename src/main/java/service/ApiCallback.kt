package service

/**
 * The one callback of every API wrapper (CommonAPIManager, DalveZoManager): the answer's data, or an error
 * message, then onComplete once the call is over. 401 and 403 answers call onAuthenticationFailed.
 */
interface ApiCallback<T> {
    fun onSuccess(data: T)

    fun onError(message: String?)

    fun onAuthenticationFailed() {}

    fun onComplete() {}
}
