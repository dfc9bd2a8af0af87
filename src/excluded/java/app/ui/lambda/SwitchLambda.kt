/*
 * Packs many unrelated two-argument bodies into one Function2, with caseId choosing which body
 * runs when invoke is called. Each constructor stores caseId, first and second, and the matching
 * branch casts first, second, p1 and p2 to the types it expects. A constructor whose values do not
 * match its case fails at the first cast in that branch. Most branches take a composer and an
 * integer of change bits and return Unit; a few return a measure result or update a Ref.FloatRef
 * or another object passed in. The fields never change after construction, so any mutable state
 * lives in the objects they refer to.
 */
package app.ui.lambda

import A.E0_2
import A.f_2
import A.g0_2
import A.j
import A.x_2
import A.z0_2
import A.z_2
import H0.W0_2
import S.D2_2
import S.T2_2
import S.a3_2
import S.x1_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.map.ui.NavToggleEffect
import app.map.ui.NavigationLambda
import app.media.ConfigManager
import app.network.CallbackAction
import app.ui.support.CachedPath
import ui.theme.ComponentStyles
import core.util.MiscUtils
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import z3.Y0_2

/**
 * Two-argument lambda shared by many call sites: [caseId] selects the body that runs,
 * [first] and [second] hold the values it captured.
 */
class SwitchLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Branches 0 to 28 each have their own body, and every other value goes to the else branch.
     * That branch casts p1 and p2 to z3.x_2, so an unknown id is caught at that cast and does not
     * run some other body.
     */
    val caseId: Int
    /**
     * Both fields are set once in a constructor and never reassigned. What they hold depends only
     * on caseId, for example a d0.d_2 content in case 0 or a Ref.FloatRef in cases 7 and 28.
     */
    val first: Any?
    val second: Any?

    constructor(tag: Int, caseId: Int, first: Any?, second: Any?) : super(2) {
        // Stores caseId, first and second in the order they are passed, as the three-argument
        // constructor below does.
        this.caseId = caseId
        this.first = first
        this.second = second
    }

    constructor(caseId: Int, first: Any?, second: Any?) : super(2) {
        // Used when the call site already has its values in first-then-second order; the case id
        // must be one whose branch casts them that way.
        this.caseId = caseId
        this.first = first
        this.second = second
    }

    constructor(state: V.X_2, scope: k1.j, onChanged: Function0<*>) : super(2) {
        // Fixes case 18. In that branch, state is the V.X_2 whose value is set to Unit and scope
        // is the k1.j that supplies the layout references.
        this.caseId = 18
        this.first = state
        this.second = scope
    }

    constructor(onSelected: Function0<*>, owner: I9.d_2) : super(2) {
        // Fixes case 10, where onSelected is invoked only when p2 is false and owner supplies the
        // annotation manager.
        this.caseId = 10
        this.first = onSelected
        this.second = owner
    }

    constructor(second: Any?, content: d0.d_2, caseId: Int) : super(2) {
        // The argument order is reversed here: the content goes into first and the other value
        // into second, which is what the d0.d_2 branches (0, 5, 11, 14, 16, 17, 23, 25) cast them
        // back as.
        this.caseId = caseId
        this.second = second
        this.first = content
    }

    constructor(second: Any?, content: d0.d_2, tag: Int, caseId: Int) : super(2) {
        // Same layout as the constructor above, with content in first and the other value in
        // second.
        this.caseId = caseId
        this.second = second
        this.first = content
    }

    constructor(owner: v.a_2, target: g0_2) : super(2) {
        // Fixes case 26, which passes owner to v.l_2.a and builds a content block that captures
        // both target and owner.
        this.caseId = 26
        this.first = owner
        this.second = target
    }

    constructor(flag: Boolean, owner: z0_2, content: d0.d_2) : super(2) {
        // Fixes case 15. The owner goes into second, where it is wrapped in E0_2, and content goes
        // into first.
        this.caseId = 15
        this.second = owner
        this.first = content
    }

    /**
     * p1 and p2 mean different things in each case: a composer and change bits, a measure scope
     * and packed constraints, a float, or two hint holders. Measure cases 1, 2 and 4 return their
     * result, and all other cases return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives false, while 0, 1 and 3 give true. The first argument
                // is the lowest bit. When the call returns true, content is run with second as its
                // argument; otherwise composer.R() is called.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    (this.first as d0.d_2).b(this.second as androidx.compose.foundation.layout.c_2, composer, 0)
                } else {
                    composer.R()
                }

                return Unit
            }

            1 -> {
                // Case 1 pairs the scope and constraints into a c_2 and wraps first in a case-0
                // SwitchLambda bound to it. That inner lambda is keyed by d0.d_2 with a fixed
                // integer and handed to scope.x, and second then measures what comes back.
                val scope = p1 as E0.l0_2
                val constraints = (p2 as e1.a_2).a
                val boxScope = androidx.compose.foundation.layout.c_2(scope, constraints)
                // This nested lambda depends on case 0 casting first to d0.d_2 and second to c_2,
                // which is exactly what is passed here.
                val content = SwitchLambda(0, this.first as d0.d_2, boxScope)
                val measurables = scope.x(Unit, d0.d_2(content, -1945019079, true))
                return (this.second as E0.L_2).c(scope, measurables, constraints)
            }

            2 -> {
                val density = p1 as e1.c_2
                val constraints = (p2 as e1.a_2).a
                // A width constraint equal to Int.MAX_VALUE is passed to z.a_2.a with the message
                // below, and the width is then read again for the cell calculation.
                if (e1.a_2.i(constraints) == Int.MAX_VALUE) {
                    z.a_2.a("LazyVerticalGrid's width should be bound by parent.")
                }

                val width = e1.a_2.i(constraints)
                val cells = this.first as D.c_2
                val arrangement = this.second as f_2
                // Cell sizes come from first using the density, the width and the spacing from
                // arrangement.a() converted through density.j0. The positions array starts zeroed
                // with one slot per size, and arrangement.c fills it in left-to-right order. For
                // example, 3 sizes give an IntArray(3) of offsets, and both arrays are returned
                // together in n4.s_2.
                val sizes = cells.a(density, width, density.j0(arrangement.a())).toIntArray()
                val positions = IntArray(sizes.size)
                arrangement.c(density, width, sizes, e1.m_2.Ltr, positions)
                return n4.s_2(sizes, positions)
            }

            3 -> {
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                val state = this.first as E.K_2
                val item = this.second as E.J_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val provider = state.b.invoke() as E.M_2
                    // The cached index item.c is trusted only while it is below provider.a() and
                    // the key at that index still equals item.a. For example, if item.c is 5 but
                    // only 4 items exist, the index is looked up again by key.
                    var index = item.c
                    val key = item.a
                    if (index >= provider.a() || provider.b(index) != key) {
                        index = provider.e(key)
                        // A lookup result of -1 means the key was not found. In that case item.c
                        // keeps its old value and nothing is drawn below.
                        if (index != -1) {
                            item.c = index
                        }
                    }

                    if (index != -1) {
                        // Each outcome opens its own call with a distinct integer and closes it
                        // with p(false), so found and not-found items are bracketed separately.
                        composer.Y(-660404355)
                        E.H_2.d(provider, state.a, index, item.a, composer, 0)
                        composer.p(false)
                    } else {
                        composer.Y(-660169871)
                        composer.p(false)
                    }

                    val itemChanged = composer.i(item)
                    // The stored value read by composer.L() is rebuilt with A0.Q(4, item) and
                    // saved with j0 when item changed or when it is identical to V.k.a. Otherwise
                    // the earlier object is reused.
                    var disposable = composer.L()
                    if (itemChanged || disposable === V.k.a) {
                        disposable = A0.Q(4, item)
                        composer.j0(disposable)
                    }

                    // The key and the stored function object are handed to V.b_2.d on every pass,
                    // including when the function was reused.
                    V.b_2.d(key, disposable as Function1<*, *>, composer)
                } else {
                    composer.R()
                }

                return Unit
            }

            4 -> {
                val scope = p1 as E0.l0_2
                val constraints = (p2 as e1.a_2).a
                // E.P combines the state from first with the measure scope. The raw constraints
                // are wrapped back into e1.a_2 before calling second, which must return an E0.M_2
                // or the cast fails.
                val measureScope = E.P(this.first as E.K_2, scope)
                val measure = this.second as Function2<Any?, Any?, Any?>
                return measure.invoke(measureScope, e1.a_2(constraints)) as E0.M_2
            }

            5 -> {
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    (this.first as d0.d_2).b(this.second as E.p0_2, composer, 0)
                } else {
                    composer.R()
                }

                return Unit
            }

            6 -> {
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The boolean in first's f state decides the path: when true, content runs;
                    // when false, the else path below runs instead.
                    val value = (this.first as E0.A_2).f.value as Boolean
                    val content = this.second as Function2<Any?, Any?, Any?>
                    composer.b0(value)
                    val valueChanged = composer.h(value)
                    if (value) {
                        content.invoke(composer, 0)
                    } else {
                        // A nonzero k_2 at this point is reported through V.p_2.c with the message
                        // shown.
                        if (composer.k_2 != 0) {
                            V.p_2.c("No nodes can be emitted before calling dactivateToEndGroup")
                        }

                        if (!composer.O) {
                            if (!valueChanged) {
                                composer.Q()
                            } else {
                                // This path runs only when O is false and the value changed. It
                                // takes the group span g to h from reader F, records through L and
                                // changes.b.b, passes the span with r_3 to V.p_2.a, and then calls
                                // q on the reader.
                                val reader = composer.F
                                val groupStart = reader.g
                                val groupEnd = reader.h
                                val changes = composer.L
                                changes.d(false)
                                changes.b.b.G(W.i_2.d)
                                V.p_2.a(groupStart, groupEnd, composer.r_3)
                                composer.F.q()
                            }
                        }
                    }

                    // Once the reader position i reaches y while x is set, y is reset to -1 and x
                    // to false. This happens before the closing p(false).
                    if (composer.x && composer.F.i == composer.y) {
                        composer.y = -1
                        composer.x = false
                    }

                    composer.p(false)
                } else {
                    composer.R()
                }

                return Unit
            }

            7 -> {
                // The delta is measured against the last recorded total, and only the amount that
                // second.b.a reports back is added. For example, previous 10 and value 25 give a
                // delta of 15; if 12 is consumed, previous becomes 22, and a next value of 30
                // gives a delta of 8.
                val value = (p1 as Number).toFloat()
                val previous = this.first as Ref.FloatRef
                val delta = value - previous.element
                val consumed = (this.second as C.y_2).b.a(delta)
                previous.element = previous.element + consumed
                return Unit
            }

            8 -> {
                val canvas = p1 as o0.o_2
                val layer = p2 as r0.c_2
                val coordinator = this.first as G0.g0_2
                val layoutNode = coordinator.l
                // Canvas and layer are stored on the coordinator before the snapshot observer runs
                // with second, so that code can read them. E is set to false after that call, or
                // set to true and nothing is drawn when layoutNode.I() is false.
                if (layoutNode.I()) {
                    coordinator.B = canvas
                    coordinator.A = layer
                    val snapshotObserver = (G0.K_2.a(layoutNode) as H0.x_2).snapshotObserver
                    snapshotObserver.a(coordinator, G0.e_2.d, this.second as G0.d0_2)
                    coordinator.E = false
                } else {
                    coordinator.E = true
                }

                return Unit
            }

            9 -> {
                val composer = p1 as V.o_2
                // V.b_2.D(1) supplies the integer argument. Cases 11, 12, 24 and 25 follow the
                // same pattern with the constants 49, 1572913, 1 and 385.
                AndroidCompositionLocals_androidKt.a(this.first as H0.x_2, this.second as Function2<*, *, *>, composer, V.b_2.D(1))
                return Unit
            }

            10 -> {
                // When p2 is true, the case does nothing. When it is false, a non-null annotation
                // is handled according to owner.c before first is invoked, and a null annotation
                // leads straight to invoking first.
                val annotation = p1 as I9.a_2?
                if (!(p2 as Boolean)) {
                    if (annotation != null) {
                        val owner = this.second as I9.d_2
                        when (owner.c) {
                            0 -> {
                                val manager = owner.d
                                val pendingListeners = manager.v.iterator()
                                if (pendingListeners.hasNext()) {
                                    throw B3.d_2.f(pendingListeners)
                                }

                                val dragAnnotations = manager.m
                                val selectionListeners = manager.x
                                val activeAnnotations = manager.l
                                val id = annotation.a
                                // The active map is checked before the drag map. The annotation's
                                // d flag is flipped and the annotation is written back under the
                                // same id in whichever map holds it. If neither map holds it, the
                                // branch logs the message below and d stays unchanged.
                                if (activeAnnotations.containsKey(id)) {
                                    annotation.d = !annotation.d
                                    activeAnnotations.put(id, annotation)
                                    val listeners = selectionListeners.iterator()
                                    if (listeners.hasNext()) {
                                        if (listeners.next() != null) {
                                            throw ClassCastException()
                                        }
                                        if (annotation.d) {
                                            throw NullPointerException()
                                        }
                                        throw NullPointerException()
                                    }
                                } else if (dragAnnotations.containsKey(id)) {
                                    annotation.d = !annotation.d
                                    dragAnnotations.put(id, annotation)
                                    val listeners = selectionListeners.iterator()
                                    if (listeners.hasNext()) {
                                        if (listeners.next() != null) {
                                            throw ClassCastException()
                                        }
                                        if (annotation.d) {
                                            throw NullPointerException()
                                        }
                                        throw NullPointerException()
                                    }
                                } else {
                                    b6.a_2.x("AnnotationManagerImpl", "Can't select annotation: " + annotation + ", the annotation isn't an active annotation.")
                                }
                            }

                            else -> {
                                val listeners = owner.d.w.iterator()
                                if (listeners.hasNext()) {
                                    throw B3.d_2.f(listeners)
                                }
                            }
                        }
                    }

                    (this.first as Function0<*>).invoke()
                }

                return Unit
            }

            11 -> {
                val composer = p1 as V.o_2
                O.p0_2.a(this.second as R0.M_2, this.first as d0.d_2, composer, V.b_2.D(49))
                return Unit
            }

            12 -> {
                val composer = p1 as V.o_2
                Kd.a_2.h(this.first as CachedPath, this.second as h0.p_2, composer, V.b_2.D(1572913))
                return Unit
            }

            13 -> {
                val composer = p1 as V.o_2
                // content is skipped only when the low two bits equal 2 and composer.B() is true.
                // For example, changed = 6 gives 6 and 3 = 2, while changed = 3 always runs
                // content. Cases 14 to 17 and 23 use the same test.
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    (this.first as Function3<Any?, Any?, Any?, Any?>).invoke((this.second as S.M_2).b, composer, 0)
                }

                return Unit
            }

            14 -> {
                val composer = p1 as V.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    T2_2.a((this.second as a3_2).j, this.first as d0.d_2, composer, 0)
                }

                return Unit
            }

            15 -> {
                val composer = p1 as V.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The modifier is built from padding values and then extended with E0_2
                    // wrapping the owner. The chain is materialized with the current composer
                    // before the node is opened.
                    val padded = androidx.compose.foundation.layout.d_2.o(h0.m_2.b, x1_2.b, 0.0F, S.j0_2.b, 10).d(h0.m_2.b)
                    val owner = this.second as z0_2
                    val modifier = h0.a_2.a(padded, E0_2(0, owner))
                    val content = this.first as d0.d_2
                    val measurePolicy = x_2.a(j.c, h0.c_2.m, composer, 0)
                    val compositeKeyHash = composer.P_2
                    val localMap = composer.m()
                    val materialized = h0.a_2.c(composer, modifier)
                    val nodeFactory = G0.j.b
                    // The node sequence is fixed: c0; then l(nodeFactory) when O is true or m0
                    // otherwise; then the three z updates and the key-hash check; then content;
                    // and finally p(true). Case 20 repeats the same order.
                    composer.c0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.m0()
                    }

                    V.b_2.z(composer, G0.j.f, measurePolicy)
                    V.b_2.z(composer, G0.j.e, localMap)
                    val setCompositeKeyHash = G0.j.g
                    // The composite key hash is written only on the O path or when the value from
                    // L() differs from P_2.
                    if (composer.O || composer.L() != compositeKeyHash) {
                        MiscUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }

                    V.b_2.z(composer, G0.j.d, materialized)
                    // content receives z_2.a and the constant 6 as its arguments.
                    content.b(z_2.a, composer, 6)
                    composer.p(true)
                }

                return Unit
            }

            16 -> {
                val composer = p1 as V.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    (this.first as d0.d_2).b(this.second as D2_2, composer, 6)
                }

                return Unit
            }

            17 -> {
                val composer = p1 as V.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    (this.first as d0.d_2).b(this.second as ArrayList<*>, composer, 0)
                }

                return Unit
            }

            18 -> {
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                val scope = this.second as k1.j
                if ((changed and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    (this.first as V.X_2).value = Unit
                    scope.g()
                    composer.Y(996381216)
                    val refs = scope.f().b as k1.j
                    val titleRef = refs.e()
                    val descriptionRef = refs.e()
                    val switchRef = refs.e()
                    val titleStyle = ComponentStyles.title
                    composer.Y(1849434622)
                    var titleConstraints = composer.L()
                    // The title constraint is stored on the first pass only, and later passes
                    // reuse the same NavigationLambda.titleConstraints object.
                    if (titleConstraints === V.k.a) {
                        titleConstraints = NavigationLambda.titleConstraints
                        composer.j0(titleConstraints)
                    }

                    val titleConstraintsBlock = titleConstraints as Function1<*, *>
                    composer.p(false)
                    T2_2.b("更新照片数据", k1.j.d(h0.m_2.b, titleRef, titleConstraintsBlock), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 1572864, 65532)
                    composer.Y(1849434622)
                    var loadMediaState = composer.L()
                    if (loadMediaState === V.k.a) {
                        // The state is seeded once from
                        // ConfigManager.getBoolean("shouldLoadMedia") and then kept. Later config
                        // changes are not read again while the stored state exists.
                        loadMediaState = V.b_2.v(ConfigManager.getBoolean("shouldLoadMedia"))
                        composer.j0(loadMediaState)
                    }

                    val shouldLoadMedia = loadMediaState as V.X_2
                    composer.p(false)
                    val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                    val value = shouldLoadMedia.value as Boolean
                    composer.Y(-1633490746)
                    val contextChanged = composer.i(context)
                    var effect = composer.L()
                    if (contextChanged || effect === V.k.a) {
                        // A new NavToggleEffect is built only when context changes or nothing is
                        // stored yet. V.b_2.f receives it together with the current boolean.
                        effect = NavToggleEffect(null, shouldLoadMedia, context)
                        composer.j0(effect)
                    }

                    val effectBlock = effect as Function2<*, *, *>
                    composer.p(false)
                    V.b_2.f(composer, effectBlock, value)
                    val checked = shouldLoadMedia.value as Boolean
                    composer.Y(5004770)
                    var onCheckedChange = composer.L()
                    if (onCheckedChange === V.k.a) {
                        // The checked-change handler captures the state once and is reused on
                        // every later pass.
                        onCheckedChange = A0.I_2(1, shouldLoadMedia)
                        composer.j0(onCheckedChange)
                    }

                    val onCheckedChangeBlock = onCheckedChange as Function1<*, *>
                    // The value returned by app.dialog.P.d is checked against V.k.a in the same
                    // way as the L() reads above.
                    var switchConstraints = app.dialog.P.d(composer, false, 1849434622)
                    if (switchConstraints === V.k.a) {
                        switchConstraints = NavigationLambda.switchConstraints
                        composer.j0(switchConstraints)
                    }

                    val switchConstraintsBlock = switchConstraints as Function1<*, *>
                    composer.p(false)
                    androidx.compose.material3.a_2.a(checked, onCheckedChangeBlock, k1.j.d(h0.m_2.b, switchRef, switchConstraintsBlock), false, null, composer, 48, 120)
                    val descriptionStyle = ComponentStyles.description
                    composer.Y(-1633490746)
                    // Both references are checked with g and the results combined with a
                    // non-short-circuit or, so both checks always run. The description constraints
                    // are rebuilt when either reference changed.
                    val refsChanged = composer.g(titleRef) or composer.g(switchRef)
                    var descriptionConstraints = composer.L()
                    if (refsChanged || descriptionConstraints === V.k.a) {
                        descriptionConstraints = CallbackAction(1, titleRef, switchRef)
                        composer.j0(descriptionConstraints)
                    }

                    val descriptionConstraintsBlock = descriptionConstraints as Function1<*, *>
                    composer.p(false)
                    T2_2.b("开启后会更新照片数据(照片只展示在地图上，不会储存或者记录您的照片)", U5.a_2.p(k1.j.d(h0.m_2.b, descriptionRef, descriptionConstraintsBlock), 0.6F), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 6, 1572864, 65532)
                    composer.p(false)
                }

                return Unit
            }

            19 -> {
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The two strings in first and second are passed in that order to e7.a_2.E.
                    e7.a_2.E(this.first as String, this.second as String, composer)
                } else {
                    composer.R()
                }

                return Unit
            }

            20 -> {
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                val popupLayout = this.first as i1.r_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // onPositioned is rebuilt only when popupLayout changes. U5.a_2.p gets 1.0F
                    // when canCalculatePosition is true and 0.0F otherwise.
                    val semantics = O0.k.a(h0.m_2.b, false, i1.b_2.e)
                    val layoutChanged = composer.i(popupLayout)
                    var onPositioned = composer.L()
                    if (layoutChanged || onPositioned === V.k.a) {
                        onPositioned = i1.h_2(popupLayout, 1)
                        composer.j0(onPositioned)
                    }

                    val modifier = U5.a_2.p(
                        androidx.compose.ui.layout.a_2.e(semantics, onPositioned as Function1<*, *>),
                        if (popupLayout.canCalculatePosition) 1.0F else 0.0F
                    )
                    // content is read from the state in second on each pass, so the latest value
                    // stored there is the one that runs.
                    val content = (this.second as V.X_2).value as Function2<Any?, Any?, Any?>
                    val measurePolicy = i1.d_2.c
                    val compositeKeyHash = composer.P_2
                    val localMap = composer.m()
                    val materialized = h0.a_2.c(composer, modifier)
                    val nodeFactory = G0.j.b
                    composer.c0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.m0()
                    }

                    V.b_2.z(composer, G0.j.f, measurePolicy)
                    V.b_2.z(composer, G0.j.e, localMap)
                    val setCompositeKeyHash = G0.j.g
                    if (composer.O || composer.L() != compositeKeyHash) {
                        MiscUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }

                    V.b_2.z(composer, G0.j.d, materialized)
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.R()
                }

                return Unit
            }

            21 -> {
                val virtualId = (p1 as Number).toInt()
                val node = p2 as O0.m_2
                val manager = this.second as j0.c_2
                // Nodes whose g value makes W0_2.b.b return true are ignored. For the others,
                // manager.k runs before Unit is sent through manager.h.o.
                if (!(this.first as W0_2).b.b(node.g)) {
                    manager.k(virtualId, node)
                    manager.h.o(Unit)
                }

                return Unit
            }

            22 -> {
                val change = p1 as A0.w_2
                val offset = (p2 as n0.b_2).a
                // The change goes to D5.b_2.i first. The offset is then wrapped in k1.y_2 together
                // with 0L and true and sent to second.
                D5.b_2.i(this.first as B0.e_2, change)
                (this.second as rb.n_2).o(k1.y_2(offset, 0L, true))
                return Unit
            }

            23 -> {
                val composer = p1 as V.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    (this.first as d0.d_2).b(this.second as k1.D_2, composer, 0)
                }

                return Unit
            }

            24 -> {
                val composer = p1 as V.o_2
                (this.first as v.f_2).a(this.second as v.a_2, composer, V.b_2.D(1))
                return Unit
            }

            25 -> {
                val composer = p1 as V.o_2
                v.l_2.a(this.second as v.a_2, this.first as d0.d_2, composer, V.b_2.D(385))
                return Unit
            }

            26 -> {
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val owner = this.first as v.a_2
                    // The content block is keyed with a fixed integer and built from F.o_2(9,
                    // ...), which captures both target and owner. The integer 384 is passed with
                    // it.
                    v.l_2.a(owner, d0.j.d(1156688164, F.o_2(9, this.second as g0_2, owner), composer), composer, 384)
                } else {
                    composer.R()
                }

                return Unit
            }

            27 -> {
                val change = p1 as A0.w_2
                val offset = (p2 as n0.b_2).a
                D5.b_2.i(this.first as B0.e_2, change)
                // When the channel in u_3 is null, the offset is dropped. Case 22 has no such
                // check.
                val channel = (this.second as scroll.M_2).u_3
                if (channel != null) {
                    channel.o(w.t_2(offset))
                }

                return Unit
            }

            28 -> {
                // The same accumulation as case 7: previous becomes what second.a reports for the
                // delta, plus the old total. For example, last 4 and value 9 give a delta of 5; if
                // a(5) returns 3, previous becomes 7.
                val value = (p1 as Number).toFloat()
                val previous = this.first as Ref.FloatRef
                val last = previous.element
                previous.element = (this.second as w.w0_2).a(value - last) + last
                return Unit
            }

            else -> {
                // Only an identity match with PREPEND updates p1, and every other value in first
                // updates p2. The chosen holder's field a is set even when hint is null, while b.f
                // runs only for a non-null hint.
                val prependHint = p1 as z3.x_2
                val appendHint = p2 as z3.x_2
                val hint = this.second as Y0_2?
                if ((this.first as z3.E_2) === z3.E_2.PREPEND) {
                    prependHint.a = hint
                    if (hint != null) {
                        prependHint.b.f(hint)
                    }
                } else {
                    appendHint.a = hint
                    if (hint != null) {
                        appendHint.b.f(hint)
                    }
                }

                return Unit
            }
        }
    }
}
