/*
 * Runs one deferred action per instance, chosen by kind. Every input comes from three untyped
 * slots that are fixed at construction and cast inside the branch, so a slot of the wrong type
 * fails with ClassCastException only when invoke runs. Sign-in hashes the password and retries
 * with the raw password if the server rejects that scheme. The theme branch starts a coroutine and
 * returns at once, the reassign branch stops at its first failed step, and unknown kinds throw
 * IllegalArgumentException.
 */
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
import app.assign.AssignChildViewModel
import app.devices.DevicePairingAction
import app.devices.SyncFailure
import app.result.FailureResponse
import app.result.PairResult
import app.result.SuccessResponse
import app.result.VoidResponse
import app.support.CompatUtils
import app.tasks.TaskRouter
import app.user.PairCode
import users.SyncErrorMessage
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
 * Kind 2 is the app suspension's log text; kind 7 signs in with an e-mail and password; kind 12
 * saves the theme picked on the theme screen. Kind 4 reassigns this paired device to another child
 * of the account (the parent-access reassign screen). The other kinds of this merged class wait in
 * src/pending/java/app/dispatch/BranchingLambda.kt.
 */
class BranchingLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each branch returns its own type as Any?, so callers must cast. For kind 2 the slots are
     * only interpolated, and a null slot prints as null.
     */
    override fun invoke(): Any? = when (kind) {
        2 -> "Updating blockManager with accessState=${firstArg} directives=${secondArg} systemAcl=${thirdArg}"
        7 -> {
            val repository = (firstArg as AccountRepository).authApi.dataSource
            val email = secondArg as String
            val lowercase = email.lowercase(Locale.getDefault())
            val password = thirdArg as String
            // The salt is the lowercased e-mail in UTF-8, so any casing of one address gives the
            // same hash. 2048 PBKDF2 iterations yield a 32-byte key, which Base64 turns into 44
            // characters.
            val bytes = lowercase.lowercase(Locale.getDefault()).toByteArray(StandardCharsets.UTF_8)
            val encoded = try {
                val tag = Base64.encode(
                    SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256", SecurityProviders.providerName.value as String)
                        .generateSecret(PBEKeySpec(password.toCharArray(), bytes, 2048, 256)).encoded
                )
                String(tag)
            } catch (e: GeneralSecurityException) {
                // Provider or algorithm errors surface as PasswordHashException, and no sign-in
                // request is sent.
                throw PasswordHashException(e)
            }
            // The literal $2$ goes before the Base64 text, so 44 characters become a 47-character
            // hash.
            val passwordHash = "\$2\$" + encoded
            try {
                repository.fetchAccount(lowercase, passwordHash, HashType.HASH_2)
            } catch (e: ApiException) {
                // Only UNSUPPORTED_AUTH_SCHEME leads to the retry, which sends the e-mail as typed
                // and the raw password with a null hash type. Any other ApiException propagates.
                if (e.error != ApiErrorCode.UNSUPPORTED_AUTH_SCHEME) throw e
                repository.fetchAccount(email, password, null)
            }
        }
        12 -> {
            val context = secondArg as Context
            val task = thirdArg as ThemeItem
            val dispatcher = Dispatchers.IO
            // launch with CoroutineStart.DEFAULT schedules the block on Dispatchers.IO and drops
            // its Job, so invoke returns Unit before the task finishes.
            val block = RunTaskBlock(context, task, null)
            (firstArg as CoroutineScope).launch(dispatcher, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
            Unit
        }
        4 -> {
            // The service gives a pair code for the child (thirdArg); the device (secondArg) leaves
            // the account and pairs again with that code, for the child.
            val viewModel = firstArg as AssignChildViewModel
            val code = CompatUtils.executeSafely(TaskRouter(viewModel.generatePairCodeUseCase, 2, thirdArg as String), SyncErrorMessage.PAIR_CODE_FAILURE)
            // A FailureResponse ends the branch with a VoidResponse that carries its result code,
            // and the device step never runs.
            if (code is FailureResponse) {
                VoidResponse(code.resultCode)
            } else {
                val removed = CompatUtils.executeWithResult(SyncFailure.REASSIGN_DEVICE_FAILED, DevicePairingAction(viewModel.reassignDevice, secondArg as String))
                // The second action runs only after the first returned PairResult.SUCCESS;
                // otherwise that response is returned unchanged. Both steps report failure as
                // REASSIGN_DEVICE_FAILED.
                if (removed.resultCode != PairResult.SUCCESS) removed
                else CompatUtils.executeWithResult(SyncFailure.REASSIGN_DEVICE_FAILED,
                    DevicePairingAction(((code as SuccessResponse).value as PairCode).code, viewModel.reassignDevice))
            }
        }
        else -> throw IllegalArgumentException("kind $kind waits in src/pending")
    }
}
