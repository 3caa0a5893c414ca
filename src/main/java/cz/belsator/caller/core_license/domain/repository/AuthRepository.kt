package cz.belsator.caller.core_license.domain.repository

/**
 * The Any payload leaves the meaning of a successful login to the implementation.
 */
interface AuthRepository {
    /**
     * Account login
     */
    suspend fun login(username: String) : Result<Any>
}
