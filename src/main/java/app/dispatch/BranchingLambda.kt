package app.dispatch

import account.api.HashType
import app.account.AccountRepository
import crypto.PasswordHashException
import crypto.SecurityProviders
import errors.ApiErrorCode
import errors.ApiException
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.util.Locale
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlin.jvm.internal.Lambda
import org.spongycastle.util.encoders.Base64

/**
 * Kind 2 is the app suspension's log text and kind 7 signs in with an e-mail and password. The other kinds of this merged class wait in
 * src/pending/java/app/dispatch/BranchingLambda.kt.
 */
class BranchingLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        2 -> "Updating blockManager with accessState=${firstArg} directives=${secondArg} systemAcl=${thirdArg}"
        7 -> {
            val repository = (firstArg as AccountRepository).authApi.dataSource
            val email = secondArg as String
            val lowercase = email.lowercase(Locale.getDefault())
            val password = thirdArg as String
            val bytes = lowercase.lowercase(Locale.getDefault()).toByteArray(StandardCharsets.UTF_8)
            val encoded = try {
                val tag = Base64.encode(
                    SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256", SecurityProviders.providerName.value as String)
                        .generateSecret(PBEKeySpec(password.toCharArray(), bytes, 2048, 256)).encoded
                )
                String(tag)
            } catch (e: GeneralSecurityException) {
                throw PasswordHashException(e)
            }
            val passwordHash = "\$2\$" + encoded
            try {
                repository.fetchAccount(lowercase, passwordHash, HashType.HASH_2)
            } catch (e: ApiException) {
                if (e.error != ApiErrorCode.UNSUPPORTED_AUTH_SCHEME) throw e
                repository.fetchAccount(email, password, null)
            }
        }
        else -> throw IllegalArgumentException("kind $kind waits in src/pending")
    }
}
