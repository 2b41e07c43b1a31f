/*
 * Remembers a value across compositions and pairs it with a saver, so the value can be restored
 * from the registry read through the composer. The wrapper overloads remap their changed flags and
 * call the general rememberSaveable. That function keeps a holder and then an effect in two
 * consecutive remembered slots, and hands the effect to Effects.sideEffect.
 */
package app.camera.ui

import app.compose.internal.DispatchFunction
import callbacks.TaggedCallback
import composition.Composer
import composition.ComposerMarkers
import composition.Effects
import config.ChunkConfig

private val defaultSaver = ChunkConfig(16, TaggedCallback(28, 0), OverlayRenderer(0))

fun unsavableMessage(value: Any?) = "$value cannot be saved using the current SaveableStateRegistry. " +
    "The default implementation only supports types which can be stored inside the Bundle. " +
    "Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

fun <Original : Any, Saveable : Any> saverFor(save: (Any?, Original) -> Saveable?, restore: (Saveable) -> Original?) =
    ChunkConfig(16, DispatchFunction(27, save), restore)

/**
 * Shifts the caller's flags left by 6, keeps only the bits in 0x1c00 and sets 0x180; for changed
 * 0x10 this gives 0x400 or 0x180 = 0x580.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T, composer: Composer, changed: Int): T =
    rememberSaveable(
        *inputs,
        saver = defaultSaver as Saver<T, Any>,
        init = init,
        composer = composer,
        changed = (changed shl 6 and 0x1c00) or 0x180,
    )

@Suppress("UNCHECKED_CAST")
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any>, init: () -> T, composer: Composer, changed: Int): T {
    val keyHash = composer.compoundKeyHash
    val key = keyHash.toString(36)
    saver as Saver<T, Any>
    val tmpSaveableHolder = composer.consume(SessionCallback.localRegistry) as MotionState?
    val empty = ComposerMarkers.Empty
    var holder = composer.rememberedValue()
    if (holder === empty) {
        // On first composition a restored entry, if present, goes through saver.restore; a null
        // from either step falls back to init().
        val restored = tmpSaveableHolder?.takeRestored(key)?.let { saver.restore(it) }
        val value = restored ?: init()
        holder = AuthException(saver, tmpSaveableHolder, key, value, inputs)
        composer.updateRememberedValue(holder)
    }
    val valueHolder = holder as AuthException
    // When inputs differ element by element from those stored in the holder, the stored value is
    // ignored and init() runs again.
    var value = if (inputs.contentEquals(valueHolder.inputs)) valueHolder.value else null
    if (value == null) {
        value = init()
    }
    // The non-short-circuit or makes every composer.changed call run each time. In the saver term,
    // flags 0x40 give 0x70 > 32 and check the saver, while flags 0x20 skip that check but are true
    // through the second test.
    val invalid = composer.changed(valueHolder) or
        ((((changed and 0x70) xor 0x30) > 32 && composer.changed(saver)) || (changed and 0x30) == 32) or
        composer.changed(tmpSaveableHolder) or
        composer.changedValue(key) or
        composer.changed(value) or
        composer.changed(inputs)
    var rememberedValue = composer.rememberedValue()
    if (invalid || rememberedValue === empty) {
        rememberedValue = SaveableEffect(valueHolder, saver, tmpSaveableHolder, key, value, inputs)
        composer.updateRememberedValue(rememberedValue)
    }
    Effects.sideEffect(rememberedValue as () -> Unit, composer)
    return value as T
}

/**
 * Same remapping with a shift of 3: changed 0x80 becomes 0x400 or 0x180 = 0x580.
 */
fun <T : Any> rememberWithSaver(vararg inputs: Any?, saver: Saver<T, out Any>, init: () -> T, composer: Composer, changed: Int): T =
    rememberSaveable(
        *inputs,
        saver = saver,
        init = init,
        composer = composer,
        changed = (changed shl 3 and 0x1c00) or 0x180,
    )
