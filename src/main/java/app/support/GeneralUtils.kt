/*
 * An abstract base class carries an integer type code, and its companion object holds a set of
 * independent static helpers. The helpers cover composer-driven UI (a back handler and an
 * animated, shadowed clickable box), moving groups between slot writers, and walking slot tables
 * to build traces. Others pack layout constraints, format and coerce values, and create instances
 * reflectively. The rest copy streams, parse a host and port, locate a loader thread's class
 * loader, and map file IOExceptions. The two mutable companion fields are used only by
 * getDynamiteClassLoader, which reads and writes them inside a lock on the GeneralUtils class. The
 * two composable helpers must run with an active composer, because each opens and closes its own
 * restart group.
 */
package app.support

import android.net.Uri
import android.os.Build
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.O_2
import animation.Animatable
import animation.AnimationSpec
import animation.AnimationSpecs
import app.navigation.RouteMapper
import autofill.AndroidContentType
import autofill.ContentType
import kotlinx.coroutines.channels.Channel
import collection.ObjectList
import compat.AutofillIdCompat
import components.ButtonVariant
import components.InsetShadowDrawer
import components.ShadowedClickableRestart
import components.ShadowedContent
import concurrent.Completer
import concurrent.ResolvableFuture
import concurrent.SafeFuture
import constraints.Constraints
import content.ClickableContent
import kotlinx.coroutines.Deferred
import draw.DrawModifiers
import encoding.Sink
import encoding.Wrapper
import font.FontWeight
import foundation.FoundationModifiers
import futures.CompletionForwarder
import futures.DeferredResolver
import graphics.Colors
import graphics.Graphics
import graphics.Shadow
import helpers.Helpers
import interaction.InteractionSourceImpl
import lambdas.ComposableLambdas
import layout.BoxMeasurePolicies
import layout.PaddingModifiers
import material.TextStyleProvider
import modifier.ModifierMaterializer
import navigator.Navigator
import navigator.NavigatorAction
import node.ComposeUiNodeSetters
import restart.RestartAction
import runtime.ChannelSendAction
import app.task.Composer
import runtime.ComposerCompanion
import runtime.Composers
import app.task.CompositionContext
import runtime.CompositionContextHolder
import runtime.Effects
import app.task.MutableState
import runtime.PressCollector
import runtime.RememberObserverHolder
import runtime.State
import runtime.TraceBuilder
import screens.Screen
import shape.Shapes
import shared.AnimateTargetBlock
import shared.StorageException
import slots.Anchor
import slots.GroupSourceInformation
import slots.SlotReader
import slots.SlotTables
import slots.SlotWriter
import suppliers.MemoizingSupplier
import suppliers.NonSerializableMemoizingSupplier
import suppliers.Supplier
import text.TextStyle
import tooling.TraceCollector
import ui.Alignments
import ui.Modifier as UiModifier
import units.TextUnits
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The type code is fixed at construction. toString uses it to decide whether the instance can be
 * read as a Wrapper.
 */
abstract class GeneralUtils(@JvmField val type: Int) {

    override fun toString(): String {
        return when (type) {
            // Code 11 means this object is also a Wrapper, so its wrapped value is printed. Any
            // other code falls back to the default Object text.
            11 -> (this as Wrapper).value.toString()
            else -> super.toString()
        }
    }

    abstract fun fillResults(sink: Sink, results: Set<*>)

    abstract fun countEntries(sink: Sink): Int

    companion object {

        /**
         * Holds the loader thread once getDynamiteClassLoader has found or started it, so later
         * calls skip enumerating thread groups.
         */
        @JvmField
        var dynamiteLoaderThread: Thread? = null

        /**
         * Holds the class loader found on the loader thread. While it is null, each call to
         * getDynamiteClassLoader tries again to resolve it.
         */
        @JvmField
        var cachedClassLoader: ClassLoader? = null

        /**
         * Wraps the single hint string in a one-element set, so the result carries exactly one
         * content hint.
         */
        @JvmStatic
        fun createContentType(s: String): AndroidContentType = AndroidContentType(setOf(s))

        @JvmStatic
        fun newScreenId(screen: Screen): String {
            // The result is built from a fresh random UUID with a "Screen#" prefix, so two calls
            // never share an id in practice.
            val raw = UUID.randomUUID().toString()
            return "Screen#$raw"
        }

        @JvmStatic
        fun resolveRoute(mapper: RouteMapper): String {
            // Resolves the mapper's home route with the flag set to false, and returns only the
            // target URL of the resolution.
            val route = mapper.homeRoute
            return mapper.resolveRoute(route, false).targetUrl
        }

        @JvmStatic
        fun showIfInvalid(navigator: Navigator, composer: Composer, changed: Int) {
            // This restart group is closed by the endRestartGroup call below. The pair lets the
            // composer re-run just this function.
            composer.startRestartGroup(-329039035)
            // Back handling is enabled when this navigator can pop. Otherwise it is enabled only
            // if a parent exists and the parent's stack can pop, so a root navigator with one
            // screen leaves it off.
            val enabled = if (navigator.stack.canPop()) {
                true
            } else {
                val parent = navigator.parent
                parent != null && parent.stack.canPop()
            }
            Helpers.BackHandler(enabled, NavigatorAction(navigator, 1), composer, 0)
            // A null scope means no recomposition scope was created, so there is nothing to
            // restart and the function returns.
            val scope = composer.endRestartGroup() ?: return
            // On recomposition, RestartAction calls back with the same navigator and the original
            // changed bits.
            scope.block = RestartAction(changed, 1, navigator)
        }

        /**
         * The cast means any ContentType other than AndroidContentType fails with a
         * ClassCastException. The hints come back in the set's iteration order.
         */
        @JvmStatic
        fun toContentTypeArray(contentType: ContentType): Array<String> =
            (contentType as AndroidContentType).contentHints.toTypedArray()

        @JvmStatic
        fun createAutofillId(view: View): AutofillIdCompat? {
            // View.getAutofillId exists only from API 26 (O), so older devices get null instead of
            // a wrapper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return AutofillIdCompat(view.autofillId)
            }
            return null
        }

        @JvmStatic
        fun toListenableFuture(deferred: Deferred<*>): SafeFuture {
            // The completer and the SafeFuture reference each other: the future wraps the
            // completer, and the completer keeps the future and a separate cancellation future.
            val completer = Completer()
            completer.cancellationFuture = ResolvableFuture()
            val future = SafeFuture(completer)
            completer.future = future
            // The tag holds the resolver class while the completion handler is being registered.
            // It is replaced by a descriptive string only after registration succeeds.
            completer.tag = DeferredResolver::class.java
            try {
                // CompletionForwarder receives the completer and the deferred, and is invoked when
                // the deferred completes.
                deferred.invokeOnCompletion(CompletionForwarder(0, completer, deferred))
                completer.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                // If registration throws, the failure is placed on the returned future rather than
                // thrown to the caller.
                future.delegate.setException(e)
            }
            return future
        }

        @JvmStatic
        fun ShadowedClickable(
            onClick: () -> Unit,
            modifier: UiModifier,
            variant: ButtonVariant,
            enabled: Boolean,
            composer: Composer,
            changed: Int
        ) {
            // The content lambda is a shared default. It still takes part in change tracking
            // through its own bit field below.
            val content = ClickableContent.defaultContent
            composer.startRestartGroup(-1435427719)
            // Each parameter owns a 3-bit field in changed. When the caller left onClick's field
            // (mask 6) empty, it becomes 4 if the instance changed and 2 if it did not.
            val dirtyOnClick = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            // The modifier field (mask 0x30) gets 32 or 16 in the same way. OR-ing 0xd80 marks the
            // variant and enabled fields as settled without comparing them.
            val dirty = (if ((changed and 0x30) == 0) {
                dirtyOnClick or (if (composer.changed(modifier)) 32 else 16)
            } else {
                dirtyOnClick
            }) or 0xd80
            // The content field sits at mask 0x6000, so 8192 (2 shifted by 12) means unchanged and
            // 16384 means changed.
            val dirtyContent = if ((changed and 0x6000) == 0) {
                dirty or (if (composer.changedInstance(content)) 16384 else 8192)
            } else {
                dirty
            }
            var currentEnabled = enabled
            // Mask 0x2493 picks bit 0 plus the low bit of each of the five fields. A result of
            // 9362 (0x2492) means every field holds the "unchanged" value 2 and bit 0 is clear, so
            // the body can be skipped when the composer allows it.
            if ((dirtyContent and 0x2493) == 9362 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // The empty sentinel marks a remembered slot that has not been filled. Each object
                // below is therefore created once and reused on later compositions, in the same
                // slot order.
                val empty = ComposerCompanion.empty
                // The interaction source sits in its own replace group, closed by end(false) right
                // after it is remembered.
                composer.startReplaceGroup(1849434622)
                var interactionValue = composer.rememberedValue()
                if (interactionValue === empty) {
                    interactionValue = InteractionSourceImpl()
                    composer.updateRememberedValue(interactionValue)
                }
                val interactionSource = interactionValue as InteractionSourceImpl
                composer.end(false)
                // The pressed flag starts false. It lives in mutable state, so writes to it
                // trigger recomposition and a new scale target.
                var pressedValue = composer.rememberedValue()
                if (pressedValue === empty) {
                    pressedValue = Effects.mutableStateOf(false)
                    composer.updateRememberedValue(pressedValue)
                }
                val pressed: State = pressedValue as MutableState
                var collectorValue = composer.rememberedValue()
                if (collectorValue === empty) {
                    // PressCollector is built over the remembered interaction source and pressed
                    // state, and is created only on first composition.
                    collectorValue = PressCollector(interactionSource, pressed, null, 21)
                    composer.updateRememberedValue(collectorValue)
                }
                // The collector runs as a launched effect keyed on the interaction source. It
                // keeps running across recompositions while that source stays the same.
                Effects.launchedEffect(composer, interactionSource, collectorValue as Function2<*, *, *>)
                // The scale target is 0.9 while pressed and 1.0 otherwise. It is the only input
                // that drives the spring animation below.
                val scale = if (pressed.value as Boolean) 0.9f else 1.0f

                // spring animation towards the pressed scale
                composer.startReplaceGroup(1144115775)
                // The spring spec is rebuilt when the remembered threshold float differs from 0.01
                // or the slot is empty. Otherwise the cached spec is reused.
                val thresholdChanged = composer.changedFloat(0.01f)
                var specValue = composer.rememberedValue()
                if (thresholdChanged || specValue === empty) {
                    specValue = AnimationSpecs.spring(3, 0.01f)
                    composer.updateRememberedValue(specValue)
                }
                val animationSpec = specValue as AnimationSpec
                composer.end(false)
                val target: Float = scale
                val converter = AnimationSpecs.floatConverter
                // This state slot starts at null. Until something stores a State into it, the
                // animatable's internal state supplies the scale.
                var animationStateValue = composer.rememberedValue()
                if (animationStateValue === empty) {
                    animationStateValue = Effects.mutableStateOf(null)
                    composer.updateRememberedValue(animationStateValue)
                }
                val animationState: State = animationStateValue as MutableState
                var animatableValue = composer.rememberedValue()
                if (animatableValue === empty) {
                    // The Animatable starts at the first target (1.0 when not pressed) and is
                    // created only once, so later targets animate from its current value.
                    animatableValue = Animatable(target, converter, null)
                    composer.updateRememberedValue(animatableValue)
                }
                val animatable = animatableValue as Animatable
                // These updated states let the long-running animation effect read the newest spec
                // and listener without being restarted.
                val listenerState = Effects.rememberUpdatedState(null, composer)
                val specState = Effects.rememberUpdatedState(animationSpec, composer)
                var channelValue = composer.rememberedValue()
                if (channelValue === empty) {
                    // A conflated channel keeps only the newest target. If the press state flips
                    // several times before the animation reads it, only the last scale is taken.
                    channelValue = Channel<Any?>(Channel.CONFLATED)
                    composer.updateRememberedValue(channelValue)
                }
                val channel = channelValue as Channel<Any?>
                // The send action is rebuilt when either the channel or the target changes. A
                // press (1.0 to 0.9) therefore creates a new action that sends 0.9.
                val sendChanged = composer.changedInstance(channel) or composer.changedInstance(target)
                var sendValue = composer.rememberedValue()
                if (sendChanged || sendValue === empty) {
                    sendValue = ChannelSendAction(11, channel, target)
                    composer.updateRememberedValue(sendValue)
                }
                // The send runs as a side effect after the composition is applied, so the channel
                // receives the target only for committed frames.
                Effects.sideEffect(sendValue as () -> Unit, composer)
                // The animation block is rebuilt when the channel, animatable, spec state or
                // listener state changes. It is launched keyed on the channel.
                val animateChanged = composer.changedInstance(channel) or composer.changedInstance(animatable) or
                    composer.changed(specState) or composer.changed(listenerState)
                var animateValue = composer.rememberedValue()
                if (animateChanged || animateValue === empty) {
                    animateValue = AnimateTargetBlock(channel, animatable, specState, listenerState, null)
                    composer.updateRememberedValue(animateValue)
                }
                Effects.launchedEffect(composer, channel, animateValue as Function2<*, *, *>)
                // The explicit animation state takes precedence when set. Otherwise the scale is
                // read from the animatable's own state.
                val currentState = animationState.value as State?
                val scaleState = currentState ?: animatable.internalState

                val shape = Shapes.roundedCorner(7)
                val alignment = Alignments.center
                // The scale value is read from state here, during composition, so each animation
                // frame recomposes this body.
                val currentScale = (scaleState.value as Number).toFloat()
                // The graphics layer is added only when the scale is not exactly 1.0. The wrapped
                // modifier is then clipped to a rounded shape and given the variant's color at
                // full alpha.
                val backgroundModifier = FoundationModifiers.background(
                    DrawModifiers.clip(
                        if (currentScale != 1.0f || currentScale != 1.0f) {
                            Graphics.graphicsLayer(modifier, currentScale, currentScale, 0.0f, 0.0f, null, 524284)
                        } else {
                            modifier
                        },
                        shape
                    ),
                    Colors.withAlpha(variant.color, 1.0f),
                    Graphics.rectangleShape
                )
                // These two colors are passed to InsetShadowDrawer as its start and end colors,
                // and are drawn through drawWithContent.
                val shadowStart = Graphics.color(4281980927L)
                val shadowEnd = Graphics.color(3422581428L)
                // The chain nests as follows: drawWithContent over the clipped background, then
                // clickable with the shared interaction source and onClick, then padding of 12.
                val clickableModifier = PaddingModifiers.padding(
                    FoundationModifiers.clickable(
                        DrawModifiers.drawWithContent(backgroundModifier, InsetShadowDrawer(shadowStart, shadowEnd)),
                        interactionSource,
                        null,
                        false,
                        onClick,
                        28
                    ),
                    12
                )

                // Box layout node
                val measurePolicy = BoxMeasurePolicies.measurePolicyFor(alignment, false)
                // The composite key hash, the composition locals and the materialized modifier are
                // all written into the node below.
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, clickableModifier)
                val factory = ComposeUiNodeSetters.constructor
                // On first composition a node is created from the factory. On later compositions
                // the existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Each updateNode call passes a value and its setter. initNode sits between the
                // locals and the modifier, so the node is initialized before its modifier is set.
                Effects.updateNode(composer, measurePolicy, ComposeUiNodeSetters.setMeasurePolicy)
                Effects.updateNode(composer, localMap, ComposeUiNodeSetters.setResolvedCompositionLocals)
                Effects.updateNode(composer, compositeKeyHash, ComposeUiNodeSetters.setCompositeKeyHash)
                Effects.initNode(composer, ComposeUiNodeSetters.initializer)
                Effects.updateNode(composer, materialized, ComposeUiNodeSetters.setModifier)
                val labelColor = Colors.labelColor
                // The text style (label color, 14sp, label weight and a blurred half-alpha shadow)
                // is provided to the remembered ShadowedContent lambda that renders inside the
                // box.
                TextStyleProvider.provide(
                    TextStyle(
                        labelColor,
                        TextUnits.sp(14),
                        FontWeight.labelWeight,
                        0L,
                        Shadow(
                            2.0f,
                            Colors.withAlpha(labelColor, 0.5f),
                            // offset (0, 1) packed as two raw float bit patterns
                            (0.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
                        ),
                        0L,
                        16769016
                    ),
                    ComposableLambdas.rememberLambda(1869593378, ShadowedContent(), composer),
                    composer,
                    54
                )
                // end(true) closes the reusable node opened by startReusableNode.
                composer.end(true)
                // After the body runs, the restart lambda receives true for enabled. When the body
                // is skipped, it receives the caller's value unchanged.
                currentEnabled = true
            }
            // When the composer returns a scope, recomposition re-invokes this function with the
            // same arguments through ShadowedClickableRestart.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ShadowedClickableRestart(onClick, modifier, variant, currentEnabled, changed)
            }
        }

        @JvmStatic
        fun makeSerializable(supplier: Supplier): Supplier {
            // A supplier that is already one of the two wrapper types is returned as is. A
            // Serializable supplier is wrapped in MemoizingSupplier. Anything else gets a
            // NonSerializableMemoizingSupplier whose delegate is set to the supplier.
            if (supplier !is NonSerializableMemoizingSupplier) {
                if (supplier is MemoizingSupplier) return supplier
                if (supplier is Serializable) return MemoizingSupplier(supplier)
                val memoizing = NonSerializableMemoizingSupplier()
                memoizing.delegate = supplier
                return memoizing
            }
            return supplier
        }

        @JvmStatic
        fun packVerticalConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Heights are capped at 0x3FFFE (262142). An unbounded maximum height stays
            // Int.MAX_VALUE so that it remains unbounded.
            val minPx = minOf(minHeight, 0x0003FFFE)
            val maxPx = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxHeight, 0x0003FFFE)
            // A bounded maximum decides the limit. When the maximum is unbounded, the minimum
            // decides it instead.
            val focusLimit = when {
                maxPx != Int.MAX_VALUE -> maxPx
                else -> minPx
            }
            // the larger the prioritized size, the less room is left for the other one
            val factorLimit = when {
                // Example: maxHeight 10000 gives focusLimit 10000, which is below 32767, so width
                // values are capped at 65534. A focusLimit of 5000 would allow widths up to
                // 262142.
                focusLimit < 8191 -> 0x0003FFFE
                focusLimit < 32767 -> 65534
                focusLimit < 65535 -> 32766
                focusLimit < 0x0003FFFF -> 8190
                else -> Constraints.invalidConstraint(focusLimit)
            }
            // An unbounded maxWidth stays unbounded. A bounded one, such as 100000 with
            // factorLimit 65534, is cut to 65534. The minimum width is capped the same way.
            val otherMax = if (maxWidth != Int.MAX_VALUE) minOf(factorLimit, maxWidth) else Int.MAX_VALUE
            return Constraints.create(minOf(factorLimit, minWidth), otherMax, minPx, maxPx)
        }

        @JvmStatic
        fun packHorizontalConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // This mirrors packVerticalConstraints with the axes swapped: width is the prioritized
            // dimension and height absorbs the reduced limit.
            val minPx = minOf(minWidth, 0x0003FFFE)
            val maxPx = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxWidth, 0x0003FFFE)
            val focusLimit = when {
                maxPx != Int.MAX_VALUE -> maxPx
                else -> minPx
            }
            // the larger the prioritized size, the less room is left for the other one
            val factorLimit = when {
                focusLimit < 8191 -> 0x0003FFFE
                focusLimit < 32767 -> 65534
                focusLimit < 65535 -> 32766
                focusLimit < 0x0003FFFF -> 8190
                else -> Constraints.invalidConstraint(focusLimit)
            }
            val otherMax = if (maxHeight != Int.MAX_VALUE) minOf(factorLimit, maxHeight) else Int.MAX_VALUE
            return Constraints.create(minPx, maxPx, minOf(factorLimit, minHeight), otherMax)
        }

        @JvmStatic
        fun formatMessage(template: String, vararg args: Any?): String {
            // Each "%s" is replaced by the next argument in order. The capacity estimate allows 16
            // characters per argument.
            val builder = StringBuilder(template.length + args.size * 16)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                // When placeholders run out before arguments, the loop stops. The remaining
                // arguments are appended later in brackets.
                if (placeholderStart == -1) break
                builder.append(template, templateStart, placeholderStart)
                builder.append(safeToString(args[i]))
                templateStart = placeholderStart + "%s".length
                i++
            }
            // Any text after the last used placeholder is copied as is, including extra "%s"
            // markers that had no argument.
            builder.append(template, templateStart, template.length)
            // Example: template "a %s b" with args 1 and 2 produces "a 1 b [2]", because only one
            // placeholder exists.
            if (i < args.size) {
                builder.append(" [")
                builder.append(safeToString(args[i++]))
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(safeToString(args[i++]))
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun IntRange.withStep(step: Int): IntProgression {
            // A non-positive step throws IllegalArgumentException with this message.
            require(step > 0) { "Step must be positive, was: $step." }
            // The direction follows the receiver's step sign. For example, (1..10).withStep(3)
            // yields 1, 4, 7, 10.
            val extra = if (this.step > 0) step else -step
            return IntProgression.fromClosedRange(this.first, this.last, extra)
        }

        @JvmStatic
        fun safeToString(value: Any?): String {
            // Null becomes the text "null". Any Exception thrown by toString is caught and turned
            // into a placeholder, so formatting never fails on a bad argument.
            if (value == null) return "null"
            return try {
                value.toString()
            } catch (t: Exception) {
                // The fallback uses the class name and identity hash, which do not call the
                // value's own methods. Errors that are not Exceptions are not caught.
                val fallback = "${value.javaClass.name}@${Integer.toHexString(System.identityHashCode(value))}"
                val logger = Logger.getLogger("com.google.common.base.Strings")
                logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for $fallback", t)
                "<$fallback threw ${t.javaClass.name}>"
            }
        }

        @JvmStatic
        fun moveGroup(
            fromWriter: SlotWriter,
            fromIndex: Int,
            toWriter: SlotWriter,
            updateFromCursor: Boolean,
            updateToCursor: Boolean,
            removeSourceGroup: Boolean
        ): List<Anchor> {
            // every group takes 5 ints in the groups array
            val groupsToMove = fromWriter.groupSize(fromIndex)
            // The moved range covers the group and all its descendants, and its slot range runs
            // from the group's data index to the data index just past the range.
            val sourceGroupsEnd = fromIndex + groupsToMove
            val sourceSlotsStart = fromWriter.dataIndex(fromIndex)
            val sourceSlotsEnd = fromWriter.dataIndex(sourceGroupsEnd)
            val slotsToMove = sourceSlotsEnd - sourceSlotsStart
            // This checks bits 0xc000000 of the group's info field. If either is set, the
            // destination parent's mark flags are refreshed at the end.
            val hasMarks = fromIndex >= 0 &&
                (fromWriter.groups[fromWriter.groupIndexToAddress(fromIndex) * 5 + 1] and 0xc000000) != 0
            // Room is opened in the destination at its current group and slot before anything is
            // copied.
            toWriter.insertGroups(groupsToMove)
            toWriter.insertSlots(slotsToMove, toWriter.currentGroup)
            // The source gaps are pushed past the range so that its groups and slots are
            // contiguous and can be bulk-copied.
            if (fromWriter.groupGapStart < sourceGroupsEnd) {
                fromWriter.moveGroupGapTo(sourceGroupsEnd)
            }
            if (fromWriter.slotsGapStart < sourceSlotsEnd) {
                fromWriter.moveSlotGapTo(sourceSlotsEnd, sourceGroupsEnd)
            }
            val groups = toWriter.groups
            val currentGroup = toWriter.currentGroup
            val groupsOffset = currentGroup * 5
            // Each group takes five ints. Within a group, offset 2 holds the parent, offset 3 the
            // size and offset 4 the data anchor.
            fromWriter.groups.copyInto(groups, groupsOffset, fromIndex * 5, sourceGroupsEnd * 5)
            val slots = toWriter.slots
            val currentSlot = toWriter.currentSlot
            System.arraycopy(fromWriter.slots, sourceSlotsStart, slots, currentSlot, slotsToMove)
            val parent = toWriter.parent
            // The moved root becomes a child of the destination's current parent.
            groups[groupsOffset + 2] = parent
            // Example: moving group 10 to destination index 3 gives a delta of -7, so a child
            // whose parent was 10 now points to 3.
            val parentDelta = currentGroup - fromIndex
            val moveEnd = currentGroup + groupsToMove
            // This shifts every data index in the copied range so the root's slots start at the
            // destination's current slot.
            val dataIndexDelta = currentSlot - toWriter.dataIndexAt(groups, currentGroup)
            var slotsGapOwner = toWriter.slotsGapOwner
            val slotsGapLen = toWriter.slotsGapLen
            val slotsCapacity = slots.size
            // Each moved group's data anchor is re-encoded against the destination's gap. The root
            // keeps the parent set above.
            for (groupAddress in currentGroup until moveEnd) {
                if (groupAddress != currentGroup) {
                    groups[groupAddress * 5 + 2] += parentDelta
                }
                val newDataIndex = toWriter.dataIndexAt(groups, groupAddress) + dataIndexDelta
                // a gap owner below this group yields an end-relative anchor
                val gapStart = if (slotsGapOwner < groupAddress) 0 else toWriter.slotsGapStart
                groups[groupAddress * 5 + 4] =
                    SlotWriter.dataIndexToDataAnchor(newDataIndex, gapStart, slotsGapLen, slotsCapacity)
                // The gap owner advances while it matches each successive group, so it ends past
                // the moved range.
                if (groupAddress == slotsGapOwner) {
                    slotsGapOwner++
                }
            }
            toWriter.slotsGapOwner = slotsGapOwner

            // Anchors in the source range are found by binary location, then moved to the
            // destination at its current group.
            val startAnchors = SlotTables.locationOf(fromWriter.anchors, fromIndex, fromWriter.size())
            val endAnchors = SlotTables.locationOf(fromWriter.anchors, sourceGroupsEnd, fromWriter.size())
            val anchors: List<Anchor>
            if (startAnchors < endAnchors) {
                val sourceAnchors = fromWriter.anchors
                val moved = ArrayList<Anchor>(endAnchors - startAnchors)
                for (anchorIndex in startAnchors until endAnchors) {
                    val anchor = sourceAnchors[anchorIndex] as Anchor
                    // Each moved anchor's location is shifted by the same delta as the group
                    // indexes.
                    anchor.location += parentDelta
                    moved.add(anchor)
                }
                val insertAt = SlotTables.locationOf(toWriter.anchors, toWriter.currentGroup, toWriter.size())
                toWriter.anchors.addAll(insertAt, moved)
                // The anchors are dropped from the source list. This is why removing the source
                // group below must not report removed anchors.
                sourceAnchors.subList(startAnchors, endAnchors).clear()
                anchors = moved
            } else {
                anchors = emptyList()
            }
            // Source information travels with its anchor, and only when both writers keep an
            // information map.
            if (anchors.isNotEmpty()) {
                val sourceInformation = fromWriter.sourceInformationMap
                val destinationInformation = toWriter.sourceInformationMap
                if (sourceInformation != null && destinationInformation != null) {
                    for (index in anchors.indices) {
                        val information = sourceInformation[anchors[index]] as GroupSourceInformation?
                        if (information != null) {
                            sourceInformation.remove(anchors[index])
                            destinationInformation[anchors[index]] = information
                        }
                    }
                }
            }
            toWriter.sourceInformationOf(parent)

            // The parent index is read before removal, while fromIndex still refers to the moved
            // group.
            val parentIndex = fromWriter.parentOf(fromWriter.groups, fromIndex)
            val anchorsRemoved: Boolean
            if (!removeSourceGroup) {
                anchorsRemoved = false
            } else if (updateFromCursor) {
                val updateCurrentParent = parentIndex >= 0
                if (updateCurrentParent) {
                    fromWriter.startGroup()
                    fromWriter.advanceBy(parentIndex - fromWriter.currentGroup)
                    fromWriter.startGroup()
                }
                fromWriter.advanceBy(fromIndex - fromWriter.currentGroup)
                anchorsRemoved = fromWriter.removeGroup()
                if (updateCurrentParent) {
                    fromWriter.skipToGroupEnd()
                    fromWriter.endGroup()
                    fromWriter.skipToGroupEnd()
                    fromWriter.endGroup()
                }
            } else {
                // Without cursor updates, the groups and slots are cut directly. The slot removal
                // is attributed to the group before fromIndex.
                anchorsRemoved = fromWriter.removeGroups(fromIndex, groupsToMove)
                fromWriter.removeSlots(sourceSlotsStart, slotsToMove, fromIndex - 1)
            }
            // Anchors were already moved out of the source list, so any anchors removed here are
            // reported as a runtime error.
            if (anchorsRemoved) {
                Composers.runtimeError("Unexpectedly removed anchors")
            }
            val groupInfo = groups[groupsOffset + 1]
            // If bit 0x40000000 is set, the moved root is itself a node and counts as 1. Otherwise
            // the low 26 bits hold its node count.
            toWriter.nodeCount += if ((0x40000000 and groupInfo) != 0) 1 else groupInfo and 0x3ffffff
            // When requested, the destination cursor moves just past the inserted groups and
            // slots.
            if (updateToCursor) {
                toWriter.currentGroup = moveEnd
                toWriter.currentSlot = currentSlot + slotsToMove
            }
            if (hasMarks) {
                toWriter.updateContainsMark(parent)
            }
            return anchors
        }

        @JvmStatic
        fun untilRange(start: Int, endExclusive: Int): IntRange {
            // No Int lies below Int.MIN_VALUE, so that end yields the empty range directly.
            if (endExclusive <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return start until endExclusive
        }

        @JvmStatic
        fun longEquals(a: Long, b: Long): Boolean = a == b

        /**
         * The value is rounded up first, so 2.1f becomes 3. Math.round on a float clamps to the
         * Int range, and NaN becomes 0.
         */
        @JvmStatic
        fun ceilToInt(value: Float): Int = Math.round(Math.ceil(value.toDouble()).toFloat())

        /**
         * A null value throws NullPointerException with the given message; any other value returns
         * normally. checkParameterNotNull behaves the same way.
         */
        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value != null) return
            throw NullPointerException(message)
        }

        @JvmStatic
        fun checkParameterNotNull(value: Any?, message: String) {
            if (value != null) return
            throw NullPointerException(message)
        }

        /**
         * UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes. Anything above
         * -65 is an ASCII byte or a lead byte.
         */
        @JvmStatic
        fun isNonContinuationByte(value: Byte): Boolean = value > -65

        @JvmStatic
        fun coerceInDouble(value: Double, minInclusive: Double, maxInclusive: Double): Double {
            // An inverted range throws IllegalArgumentException. An equal minimum and maximum is
            // allowed and always returns that bound.
            require(minInclusive <= maxInclusive) { "Cannot coerce value to an empty range: maximum $maxInclusive is less than minimum $minInclusive." }
            return value.coerceIn(minInclusive, maxInclusive)
        }

        @JvmStatic
        fun coerceInFloat(value: Float, minInclusive: Float, maxInclusive: Float): Float {
            require(minInclusive <= maxInclusive) { "Cannot coerce value to an empty range: maximum $maxInclusive is less than minimum $minInclusive." }
            return value.coerceIn(minInclusive, maxInclusive)
        }

        @JvmStatic
        fun coerceInInt(value: Int, minInclusive: Int, maxInclusive: Int): Int {
            require(minInclusive <= maxInclusive) { "Cannot coerce value to an empty range: maximum $maxInclusive is less than minimum $minInclusive." }
            return value.coerceIn(minInclusive, maxInclusive)
        }

        @JvmStatic
        fun <T : O_2> createInstance(c: Class<T>): T {
            // Only a declared no-argument constructor is used. A missing one is reported as a
            // RuntimeException carrying the cause.
            val ctor = try {
                c.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $c", e)
            }
            // A constructor that exists but is not public is rejected without calling it.
            if (!Modifier.isPublic(ctor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $c")
            }
            // Instantiation and access failures are wrapped. Exceptions thrown inside the
            // constructor itself are not wrapped here.
            return try {
                ctor.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $c", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $c", e)
            }
        }

        @Throws(IOException::class)
        @JvmStatic
        fun copyStream(input: InputStream, output: OutputStream): Long {
            // The stream is copied in 8 KB chunks until read returns -1, and the total byte count
            // is returned. Neither stream is closed.
            var total = 0L
            val buffer = ByteArray(8192)
            var count = input.read(buffer)
            // A zero-length read does not end the loop. Only a negative count, meaning end of
            // stream, does.
            while (count >= 0) {
                output.write(buffer, 0, count)
                total += count
                count = input.read(buffer)
            }
            return total
        }

        @JvmStatic
        fun unsignedLongToDouble(value: Long): Double {
            // The top 53 bits convert to a double exactly, and so do the low 11 bits. For -1L this
            // gives (2^53-1)*2048 + 2047, which rounds to 2^64 as a double.
            val high = (value ushr 11).toDouble() * 2048.0
            val low = (value and 2047).toDouble()
            return high + low
        }

        @JvmStatic
        fun parseHostAndPort(input: String): String? {
            // Surrounding whitespace and one trailing slash are removed. Input that is empty or
            // only whitespace returns null.
            val trimmed = input.trim().removeSuffix("/")
            if (trimmed.isBlank()) return null
            // Without "://", an https scheme is added so Uri can find the host. For example,
            // "myhost:8080/" parses to host "myhost" with port 8080.
            val uri = Uri.parse(
                if (trimmed.contains("://")) trimmed else "https://$trimmed"
            )
            val host = uri.host?.trim().orEmpty()
            if (host.isBlank()) return null
            // Uri reports -1 when no port is given, so only a positive port is appended, as in
            // "myhost:8080".
            val port = if (uri.port > 0) ":${uri.port}" else ""
            return "$host$port"
        }

        @JvmStatic
        fun pointerIdToString(value: Long): String {
            return ("PointerId(value=" + value + ')')
        }

        @JvmStatic
        fun findKeyIndex(reader: SlotReader, context: CompositionContext, start: Int, end: Int): Int? {
            // This is a depth-first search over sibling groups in [start, end). It returns the
            // first group holding a context holder for the given context, or null.
            val groups = reader.groups
            var current = start
            while (current < end) {
                // Offset 3 of a group holds its size, so adding it to the index gives the next
                // sibling.
                val next = groups[current * 5 + 3] + current
                // A match needs the mark flag, group key 206, the shared reference object key and
                // a holder in slot 0 whose wrapped context equals the given one.
                if (reader.hasMark(current) && reader.groupKey(current) == 206 &&
                    reader.objectKey(groups, current) == Composers.reference
                ) {
                    val holder = reader.groupGet(current, 0) as? RememberObserverHolder
                    val contextHolder = holder?.wrapped() as? CompositionContextHolder
                    if (contextHolder != null && contextHolder.ref == context) {
                        return current
                    }
                }
                // The search descends only into groups whose subtree contains a mark, which skips
                // unmarked branches.
                if (reader.containsMark(current)) {
                    val found = findKeyIndex(reader, context, current + 1, next)
                    if (found != null) {
                        return found
                    }
                }
                current = next
            }
            return null
        }

        @JvmStatic
        fun collectFromChain(reader: SlotReader, group: Int, child: Int?): ArrayList<Any?> {
            // The trace is built by walking from the group up to the root. Each level receives the
            // previous level's anchor as its child data, and the starting level receives child.
            var childData: Any? = child
            val builder: TraceBuilder = TraceCollector(0, reader)
            var current = group
            var parent = reader.parent(current)
            var anchor = reader.anchor(current)
            while (current >= 0) {
                // Groups without an object key pass the empty sentinel, so every entry has the
                // same shape.
                val objectKey = if (reader.hasObjectKey(current)) {
                    reader.objectKey(reader.groups, current)
                } else {
                    ComposerCompanion.empty
                }
                builder.processEntry(reader.groupKey(current), objectKey, reader.table.sourceInformationOf(current), childData)
                // Moving up one level, the current anchor becomes the child data for the parent.
                if (parent >= 0) {
                    val parentAnchor = reader.anchor(parent)
                    val grandParent = reader.parent(parent)
                    val previousAnchor = anchor
                    anchor = parentAnchor
                    current = parent
                    parent = grandParent
                    childData = previousAnchor
                    continue
                }
                // At the root the parent is negative, so setting current to it ends the loop.
                current = parent
                childData = anchor
            }
            return builder.trace as ArrayList<Any?>
        }

        @JvmStatic
        fun collectChildren(writer: SlotWriter, child: Int?, group: Int, parent: Int?): List<Any?> {
            var childData: Any? = child
            // A closed or empty writer yields an empty list with no trace entries.
            if (!writer.closed && writer.size() != 0) {
                val builder: TraceBuilder = TraceCollector(1, writer)
                var parentGroup: Int
                // The parent comes from the argument when given, otherwise from the writer's
                // current parent, and otherwise from the group's stored parent.
                if (parent != null) {
                    parentGroup = parent
                } else {
                    parentGroup = writer.parent
                    if (parentGroup < 0) {
                        parentGroup = writer.parentOf(writer.groups, group)
                    }
                }
                // Without a child, the child data is the slot count. For example, 3 slots written
                // plus 2 deferred writes gives 5.
                if (child == null) {
                    // slots already written plus those still waiting to be written
                    val writtenSlots = writer.currentSlot - writer.slotIndexAt(writer.groups, writer.groupIndexToAddress(group))
                    val deferred = writer.deferredSlotWrites
                    val pending = if (deferred != null) deferred.get(group) as ObjectList? else null
                    childData = writtenSlots + (pending?.size ?: 0)
                }
                var current = group
                var key: Int
                // A group whose address lies past the groups array is not yet stored, so the walk
                // starts from its parent.
                if (writer.groupIndexToAddress(current) * 5 < writer.groups.size) {
                    key = writer.groupKey(current)
                } else {
                    val nextParent = if (parentGroup >= 0) writer.parentOf(writer.groups, parentGroup) else parentGroup
                    key = writer.groupKey(parentGroup)
                    current = parentGroup
                    parentGroup = nextParent
                }
                while (current >= 0) {
                    val address = writer.groupIndexToAddress(current)
                    // Bit 0x20000000 of the info field means the group has an object key.
                    val objectKey = if ((writer.groups[address * 5 + 1] and 0x20000000) != 0) {
                        writer.objectKey(current)
                    } else {
                        ComposerCompanion.empty
                    }
                    builder.processEntry(key, objectKey, writer.sourceInformationOf(current), childData)
                    // Each group's anchor becomes the child data for the next level up.
                    childData = writer.anchor(current)
                    if (parentGroup >= 0) {
                        val nextParent = writer.parentOf(writer.groups, parentGroup)
                        key = writer.groupKey(parentGroup)
                        current = parentGroup
                        parentGroup = nextParent
                        continue
                    }
                    current = parentGroup
                }
                return builder.trace as ArrayList<Any?>
            }
            return emptyList()
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun getDynamiteClassLoader(): ClassLoader? {
            // The class lock makes the lookup and the writes to both cached fields happen one
            // caller at a time.
            synchronized(GeneralUtils::class.java) {
                if (cachedClassLoader == null) {
                    val thread = dynamiteLoaderThread ?: run {
                        var candidate: Thread? = null
                        // Enumeration starts from the thread group of the main looper's thread.
                        val threadGroup = Looper.getMainLooper().thread.threadGroup
                        if (threadGroup != null) {
                            synchronized(Void::class.java) {
                                try {
                                    val groupCount = threadGroup.activeGroupCount()
                                    val groups = arrayOfNulls<ThreadGroup>(groupCount)
                                    threadGroup.enumerate(groups)
                                    // An existing group with the loader name is reused. Otherwise
                                    // a new child group is created under the main thread's group.
                                    var loaderGroup = groups.find { it!!.name == "dynamiteLoader" }
                                    if (loaderGroup == null) {
                                        loaderGroup = ThreadGroup(threadGroup, "dynamiteLoader")
                                    }
                                    val threadCount = loaderGroup.activeCount()
                                    val threads = arrayOfNulls<Thread>(threadCount)
                                    loaderGroup.enumerate(threads)
                                    // An existing thread with the loader name is reused, so
                                    // repeated lookups do not start duplicates.
                                    candidate = threads.find { it!!.name == "GmsDynamite" }
                                    if (candidate == null) {
                                        val created = DynamiteLoaderThread(loaderGroup, "GmsDynamite")
                                        candidate = created
                                        // The new thread is started with a null context class
                                        // loader. Reading that loader later gives null until
                                        // something sets it.
                                        created.contextClassLoader = null
                                        created.start()
                                    }
                                } catch (e: SecurityException) {
                                    // A SecurityException is logged and leaves the candidate null,
                                    // unless the thread was created before the exception.
                                    Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup ${e.message}")
                                }
                            }
                        }
                        // The result, even null, is stored, so later calls skip enumeration only
                        // when a thread was found.
                        dynamiteLoaderThread = candidate
                        candidate
                    }

                    if (thread != null) {
                        // The loader is read while holding the thread's monitor. Failure to read
                        // it is logged and leaves the cache null.
                        synchronized(thread) {
                            var classLoader: ClassLoader? = null
                            try {
                                classLoader = dynamiteLoaderThread?.contextClassLoader
                            } catch (e: SecurityException) {
                                Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ${e.message}")
                            }
                            cachedClassLoader = classLoader
                        }
                    } else {
                        // With no thread, the cache stays null, so the next call tries again.
                        cachedClassLoader = null
                    }
                }
                return cachedClassLoader
            }
        }

        @JvmStatic
        suspend fun runFileOperation(
            file: File,
            block: suspend () -> Any?
        ): Any? {
            // The block's result is returned unchanged. Only IOExceptions are intercepted.
            try {
                return block()
            } catch (e: IOException) {
                // An IOException that is not a StorageException is replaced by the exception
                // Helpers.fileException builds from the file and the cause. The branches check
                // existence, file kind and read and write access.
                if (e !is StorageException) {
                    throw if (file.exists()) {
                        if (file.isFile) {
                            if (file.canRead()) {
                                if (file.canWrite()) Helpers.fileException(file, e) else Helpers.fileException(file, e)
                            } else {
                                if (file.canWrite()) Helpers.fileException(file, e) else Helpers.fileException(file, e)
                            }
                        } else {
                            if (file.canRead()) {
                                if (file.canWrite()) Helpers.fileException(file, e) else Helpers.fileException(file, e)
                            } else {
                                if (file.canWrite()) Helpers.fileException(file, e) else Helpers.fileException(file, e)
                            }
                        }
                    } else {
                        Helpers.fileException(file, e)
                    }
                }
                // A StorageException is rethrown unchanged.
                throw e
            }
        }
    }
}
