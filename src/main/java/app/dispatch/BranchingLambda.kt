package app.dispatch

import account.api.HashType
import android.content.Context
import app.theme.ThemeItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import work.RunTaskBlock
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
 * Kind 7 signs in with an e-mail and password; kind 12 saves the theme picked on the theme screen. The other kinds of this merged class wait in
 * src/pending/java/app/dispatch/BranchingLambda.kt.
 */
class BranchingLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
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
        12 -> {
            val context = secondArg as Context
            val task = thirdArg as ThemeItem
            val dispatcher = Dispatchers.IO
            val block = RunTaskBlock(context, task, null)
            (firstArg as CoroutineScope).launch(dispatcher, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
            Unit
        }
        else -> throw IllegalArgumentException("kind $kind waits in src/pending")
    }
}
