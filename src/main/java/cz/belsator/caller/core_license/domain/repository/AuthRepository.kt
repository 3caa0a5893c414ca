/*
 * Login contract reporting success or failure as Result, no payload.
 */
package cz.belsator.caller.core_license.domain.repository

interface AuthRepository {
    /**
     * Account login
     */
    suspend fun login(password: String) : Result<Unit>
}
