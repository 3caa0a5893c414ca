/*
 * Forwards the password to the auth repository and returns its Result as it comes, with no checks
 * of its own.
 */
package cz.belsator.caller.core_license.domain.usecase

import cz.belsator.caller.core_license.domain.repository.AuthRepository

/**
 * Sends the password to the server of the stored licence.
 */
class LoginUseCase(private val authRepository: AuthRepository) {
    suspend operator fun invoke(password: String): Result<Unit> = authRepository.login(password)
}
