/*
 * Packs many small actions into one function object: invoke switches on kind and casts target and
 * argument to the types that branch expects. A mismatched pair throws ClassCastException. Branches
 * with nothing to return yield Unit, and kinds outside 0 to 26 reach the final branch. Some kinds
 * build further instances: 13 and 14 prepare report payloads and pass new kind 25 and 24 instances
 * to HttpUtils.execute, which post them. Kinds 15 to 20 hand credential results to an executor
 * instead of handling them on the calling thread.
 */
package androidx.lifecycle

import android.content.Context
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import auth.PlayServicesController
import auth.ResultRunnable
import collection.NodeVector
import com.facebook.login.widget.a_2
import com.telmerix.corelib.autoupdate.ui.UpdateInstallerActivity
import credentials.CredentialCallback
import credentials.CredentialFailure
import credentials.CredentialResponse
import drawing.NodeCallbacks
import failures.CreateFailure
import failures.GetFailure
import geometry.ScreenOffset
import graphics.GraphicsLayerScope
import app.home.HomeViewModel
import host.HostNode
import http.HttpUtils
import http.UploadFailure
import http.UploadSuccess
import java.net.URL
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import locals.LocalKeys
import metrics.SessionMetrics
import app.ui.modifier.NodeBase
import navigation.BackStack
import navigation.BackStackEntry
import navstate.StackState
import node.DelegatingNode
import node.FocusAwareNode
import node.LayerCoordinator
import node.LayoutInvalidator
import node.LayoutNode
import node.NodeLink
import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import app.layout.DragTracker
import app.layout.PointerContext
import app.layout.PointerHandler
import telemetry.AggregatedMetric
import telemetry.ErrorDetails
import telemetry.ErrorReport
import semantics.FormBuilder
import semantics.NodeState
import semantics.PointerInfo
import semantics.PropertyReceiver
import session.SessionMetadata
import signin.ResultDispatch
import signin.SignInController
import state.StateAction
import state.StateHost
import subscription.SubscriptionHolder
import subscription.SubscriptionListener
import support.SizeUtils
import support.StoreConfig
import app.tasks2.TaskRunnable
import analytics.AnalyticsTracker
import app.shared.SharedUiHelpers
import upload.UploadClient
import app.util.AppUtils
import values.ValueSource

// Runs one of several small callbacks, selected by kind, on target and argument.
@Suppress("UNCHECKED_CAST")
class TaggedFunction0(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : () -> Any? {

    /**
     * Builds a kind 21 instance, which pops entry from backStack when invoked.
     */
    constructor(backStack: BackStack, entry: BackStackEntry, tag: Boolean) :
            this(21, backStack, entry)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as ParametersHolder).add(argument as w0_2)
            1 -> {
                // Kind 1 collects properties into configRef.element by visiting every node in the
                // chain that has bit 8 in its kind set, including nodes reached through
                // delegation.
                val nodes = (target as LayoutNode).nodes
                val configRef = argument as Ref.ObjectRef<Any?>
                // The head's aggregate set tells whether any node in the chain has bit 8, so the
                // whole walk is skipped when none has it.
                if (((nodes.head as NodeBase).aggregateChildKindSet and 8) != 0) {
                    // The walk starts at the tail and climbs through parent links.
                    var node: NodeBase? = nodes.tail as NodeLink
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            var current: NodeBase? = node
                            var stack: NodeVector? = null
                            while (current != null) {
                                if (current is FocusAwareNode) {
                                    // A clearing node replaces the element with a new NodeState,
                                    // so properties applied by nodes visited earlier no longer
                                    // reach the result.
                                    if (current.clearsDescendants()) {
                                        val config = NodeState()
                                        configRef.element = config
                                        config.isClearing = true
                                    }
                                    // This cast requires configRef.element to hold a NodeState
                                    // already, either from the caller or from a clearing node.
                                    if (current.mergesDescendants()) {
                                        (configRef.element as NodeState).isMerging = true
                                    }
                                    current.applyTo(configRef.element as PropertyReceiver)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                    var delegate = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            // One matching delegate is followed directly. From the
                                            // second onward, the pending current is pushed first,
                                            // then each delegate. Example: matching delegates A, B
                                            // and C give current A, then push A, push B, push C,
                                            // and count ends at 3.
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created lazily, with room for 16
                                                    // nodes, only when a node has two or more matching
                                                    // delegates.
                                                    stack = NodeVector(arrayOfNulls<NodeBase>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // A single matching delegate is visited next without touching
                                    // the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending node from the stack; the inner loop ends
                                // when this yields null.
                                current = LayoutInvalidator.pop(stack)
                            }
                        }
                        node = node.parent
                    }
                }
                Unit
            }
            2 -> {
                // Kind 2 runs the layer block on the shared scope and compares the resulting shape
                // and clip with the coordinator's last values.
                val block = target as (GraphicsLayerScope) -> Unit
                val layerScope = LayerCoordinator.sharedLayerScope
                block.invoke(layerScope)
                val coordinator = argument as LayerCoordinator
                val sameShape = coordinator.lastShape == layerScope.shape
                val lastClip = coordinator.lastClip
                val clip = layerScope.clip
                val clipChanged = lastClip != clip
                if (!sameShape || clipChanged) {
                    coordinator.lastShape = layerScope.shape
                    coordinator.lastClip = clip
                    // The layer is invalidated only after a first run, and only when the clip flag
                    // changed or clipping is on and the shape changed. Example: shape changes with
                    // clip staying false, so the values are recorded without invalidating.
                    if (coordinator.layerInitialized && (clipChanged || clip && !sameShape)) {
                        coordinator.layoutNode.invalidateLayer()
                    }
                }
                coordinator.layerInitialized = true
                // The outline is rebuilt on every run from the scope's current shape, size, layout
                // direction and density.
                layerScope.outline = layerScope.shape.createOutline(
                    layerScope.size, layerScope.layoutDirection, layerScope.density
                )
                Unit
            }
            3 -> {
                (target as Ref.ObjectRef<Any?>).element =
                    LayoutInvalidator.readValue(argument as HostNode, LocalKeys.key)
                Unit
            }
            4 -> PointerHandler.dispatchKey(target as PointerHandler, argument as KeyEvent)
            5 -> {
                val handler = target as PointerHandler
                PointerHandler.dispatchMotion(argument as MotionEvent, handler)
            }
            6 -> {
                val context = argument as PointerContext
                val tracker = target as DragTracker
                // Kind 6 runs when drag values may have moved. It updates the bounds of two
                // tracked nodes, redraws the view and records the value sources for the dragged
                // node.
                val horizontal = tracker.horizontal
                val vertical = tracker.vertical
                val lastHorizontal = tracker.lastHorizontal
                val lastVertical = tracker.lastVertical
                // A delta is zero when either the current source or the last value is missing.
                // Example: last 10 and current 14 give deltaX 4.
                val deltaX = if (horizontal != null && lastHorizontal != null)
                    (horizontal.value.invoke() as Number).toFloat() - lastHorizontal else 0.0f
                val deltaY = if (vertical != null && lastVertical != null)
                    (vertical.value.invoke() as Number).toFloat() - lastVertical else 0.0f
                // Work happens only when at least one axis moved.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    // nodeId is mapped through the context before it is used to look up nodes or
                    // to store sources.
                    val nodeId = context.toNodeId(tracker.nodeId)
                    val firstInfo = context.nodesById().get(context.firstTrackedId) as PointerInfo?
                    if (firstInfo != null) {
                        try {
                            val holder = context.firstNodeInfo
                            if (holder != null) {
                                val rect = context.boundsOf(firstInfo)
                                holder.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // The node may no longer be attached; its bounds are skipped.
                        }
                    }
                    val secondInfo = context.nodesById().get(context.secondTrackedId) as PointerInfo?
                    if (secondInfo != null) {
                        try {
                            val holder = context.secondNodeInfo
                            if (holder != null) {
                                val rect = context.boundsOf(secondInfo)
                                holder.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // The node may no longer be attached; its bounds are skipped.
                        }
                    }
                    // The view is invalidated whenever something moved, even if neither tracked
                    // node was found.
                    context.view.invalidate()
                    // Sources are stored and a change reported only when the dragged node still
                    // has a link with a layout node.
                    val info = context.nodesById().get(nodeId) as PointerInfo?
                    if (info != null) {
                        val link = info.link
                        if (link != null) {
                            val layoutNode = link.layoutNode
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    context.horizontalSources.put(nodeId, horizontal)
                                }
                                if (vertical != null) {
                                    context.verticalSources.put(nodeId, vertical)
                                }
                                context.notifyChanged(layoutNode)
                            }
                        }
                    }
                }
                // The current values become the baseline for the next call whether or not anything
                // moved.
                if (horizontal != null) {
                    tracker.lastHorizontal = horizontal.value.invoke() as Float
                }
                if (vertical != null) {
                    tracker.lastVertical = vertical.value.invoke() as Float
                }
                Unit
            }
            7 -> {
                // Kinds 7, 8 and the final branch resolve a value from Koin. A component with its
                // own scope uses that scope, and otherwise the root scope is used. The qualifier
                // may be null.
                val tracker = target as AnalyticsTracker
                val qualifier = argument as Qualifier?
                (if (tracker is KoinScopeComponent) tracker.scope
                else tracker.getKoin().scopeRegistry.rootScope)
                    .get<List<*>>(List::class, qualifier, null)
            }
            8 -> {
                val activity = target as UpdateInstallerActivity
                val qualifier = argument as Qualifier?
                activity.getKoinScope().get<Boolean>(Boolean::class, qualifier, null)
            }
            9 -> {
                val registry = (target as SubscriptionHolder).registry
                val listener = argument as SubscriptionListener
                // Removal and the emptiness check happen under one lock. stop runs only when this
                // removal empties the set, not when the listener was absent or others remain.
                synchronized(registry.lock) {
                    if ((registry.listeners as LinkedHashSet<Any?>).remove(listener) &&
                        (registry.listeners as LinkedHashSet<Any?>).isEmpty()
                    ) {
                        registry.stop()
                    }
                }
                Unit
            }
            10 -> {
                (target as StateHost).onAction.invoke(argument as StateAction)
                Unit
            }
            11 -> {
                (target as Ref.ObjectRef<Any?>).element = (argument as ValueSource).currentValue()
                Unit
            }
            12 -> {
                // Kind 12 prefers the provider's offset when both the provider and its result are
                // non-null. It otherwise returns the center of the measured size, or null when the
                // tail node is not attached.
                val offsetProvider = target as (() -> Any?)?
                if (offsetProvider != null) {
                    val offset = offsetProvider.invoke() as ScreenOffset?
                    if (offset != null) {
                        // This returns from invoke directly, skipping the coordinator fallback.
                        return offset
                    }
                }
                val coordinator = argument as LayerCoordinator
                if (coordinator.tailNode().isAttached) {
                    SizeUtils.centerOf(SharedUiHelpers.toSize(coordinator.measuredSize))
                } else {
                    null
                }
            }
            13 -> {
                // Kind 13 sends aggregated metrics, and sends nothing when the client has no
                // endpoint.
                val sessionMetrics = target as SessionMetrics
                val client = sessionMetrics.client
                val projectId = sessionMetrics.projectId
                val metrics = argument as ArrayList<*>
                var reportUrl: String? = null
                val endpoint = client.endpoint
                if (endpoint != null) {
                    val url = URL(endpoint)
                    val path = "report/project/{pid}/metrics".replace("{pid}", projectId)
                    // Only the endpoint's protocol and host are kept, followed by the path with
                    // projectId substituted; any port, path or query of the endpoint is dropped.
                    reportUrl = url.protocol + "://" + url.host + "/" + path
                }
                if (reportUrl != null) {
                    // Each metric becomes one JSON object with short keys, and the whole array is
                    // serialized to a string that a kind 25 instance posts.
                    val payload = JSONArray(metrics.map { item ->
                        val metric = item as AggregatedMetric
                        val json = JSONObject()
                        json.put("v", "3.8.1")
                        json.put("n", metric.name)
                        json.put("c", metric.count)
                        json.put("s", metric.sum)
                        json.put("min", metric.min)
                        json.put("max", metric.max)
                        json.put("stdev", metric.stdev)
                        json.put("f", 1)
                        json
                    }).toString()
                    HttpUtils.execute(TaggedFunction0(25, reportUrl, payload))
                }
                Unit
            }
            14 -> {
                val sessionMetrics = target as SessionMetrics
                val client = sessionMetrics.client
                val projectId = sessionMetrics.projectId
                val errorDetails = argument as ErrorDetails
                SessionMetadata(
                    "3.8.1", projectId, "DUMMY", "DUMMY",
                    System.currentTimeMillis(), 1, false, "https://www.clarity.ms/eus2/", null, null
                )
                // Kind 14 posts an error report built from errorDetails through a kind 24
                // instance, and only when the client has an endpoint.
                if (client.endpoint != null) {
                    val report = ErrorReport(
                        "3.8.1", projectId, "DUMMY", "DUMMY", "UploadSession",
                        errorDetails.errorType, errorDetails.message, errorDetails.stackTrace
                    )
                    HttpUtils.execute(TaggedFunction0(24, client, report))
                }
                Unit
            }
            15 -> {
                // Kind 15 logs the sign-out and then runs the callback task on the given executor.
                Log.i("PlayServicesImpl", "During clear credential, signed out successfully!")
                val executor = target as Executor
                val callback = argument as CredentialCallback
                executor.execute(TaskRunnable(callback, 3))
                Unit
            }
            16 -> {
                val controller = target as PlayServicesController
                // Kinds 16 to 19 run the controller's follow-up step on the controller's own
                // executor rather than on the calling thread.
                val executor = controller.executor()
                val response = argument as CredentialResponse
                executor.execute(a_2(27, controller, response))
                Unit
            }
            17 -> {
                val controller = target as PlayServicesController
                val executor = controller.executor()
                val resultRef = argument as Ref.ObjectRef<*>
                executor.execute(a_2(28, controller, resultRef))
                Unit
            }
            18 -> {
                val controller = target as PlayServicesController
                val executor = controller.executor()
                val failure = argument as CreateFailure
                executor.execute(ResultRunnable(controller, failure, 1))
                Unit
            }
            19 -> {
                val controller = target as PlayServicesController
                val executor = controller.executor()
                val failure = argument as GetFailure
                executor.execute(a_2(29, controller, failure))
                Unit
            }
            20 -> {
                val controller = target as SignInController
                val executor = controller.executor
                val failure = argument as CredentialFailure
                // Kind 20 does the same for the sign-in controller, using its executor field.
                executor.execute(ResultDispatch(1, controller, failure))
                Unit
            }
            21 -> {
                (target as BackStack).pop(argument as BackStackEntry)
                Unit
            }
            22 -> {
                (target as StackState).popEntry(argument as BackStackEntry, false)
                Unit
            }
            23 -> {
                val context = target as Context
                // Kind 23 resolves the configured store name against the given context and returns
                // the result.
                AppUtils.resolve(context, (argument as StoreConfig).name)
            }
            24 -> {
                // Kinds 24 and 25 open a connection with no extra headers, write the body and
                // return UploadSuccess or UploadFailure according to HttpUtils.isSuccessful.
                val connection = HttpUtils.openConnection((target as UploadClient).endpoint, emptyMap())
                try {
                    val body = (argument as ErrorReport).serialize()
                    HttpUtils.write(connection, false, FormBuilder(body, 4))
                    if (HttpUtils.isSuccessful(connection)) UploadSuccess() else UploadFailure()
                } finally {
                    // The connection is closed even when serializing or writing throws, and the
                    // exception still propagates.
                    connection.disconnect()
                }
            }
            25 -> {
                val connection = HttpUtils.openConnection(target as String, emptyMap())
                try {
                    val body = argument as String
                    HttpUtils.write(connection, false, FormBuilder(body, 4))
                    if (HttpUtils.isSuccessful(connection)) UploadSuccess() else UploadFailure()
                } finally {
                    connection.disconnect()
                }
            }
            26 -> {
                (target as NodeCallbacks).handle(argument as NodeBase)
                Unit
            }
            else -> {
                // The final branch serves every kind not matched above.
                val viewModel = target as HomeViewModel
                val qualifier = argument as Qualifier?
                (if ((viewModel as Any) is KoinScopeComponent) (viewModel as KoinScopeComponent).scope
                else viewModel.getKoin().scopeRegistry.rootScope)
                    .get<String>(String::class, qualifier, null)
            }
        }
    }
}
