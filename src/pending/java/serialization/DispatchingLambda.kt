/*
 * A single function object whose body is picked by kind. The receiver holds the captured value
 * each branch needs, and the argument supplies the input for each call. Branches cover serial
 * descriptor building, toString helpers for collections and map entries, Compose drawing and
 * graphics-layer setup, text and selection state, web view loading, HTTP auth and plugin
 * installation, SQL binding, and small store or registry updates. Each branch casts receiver and
 * value to the types it expects, so a kind paired with the wrong objects raises
 * ClassCastException. Most branches return Unit; the rest return what they compute, such as a
 * string, a Boolean, a range, session data or a DisposeCallback.
 */
package serialization

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.util.Log
import android.webkit.ConsoleMessage
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.Dp
import androidx.datastore.core.CorruptionException
import bearer.TokenAuthProvider
import bearer.TokenRefreshLambda
import cache.JournalCache
import callbacks.RequestFilterLambda
import contextmenu.ContextMenuItemsNode
import contextmenu.TextContextMenuDataNode
import database.DatabaseHolder
import defaults.TokenLoaderLambda
import effects.DisposeCallback
import events.ChangeEvent
import gestures.SelectionGestureHandler
import handlers.ChangeHandler
import input.InputState
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.util.Attributes
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import logging.LogEventBuilder
import material.BottomEdgeNode
import material.ComposeDialog
import app.compose.screens2.ComposeUtils
import material.DefaultProvider
import material.DragOffsetHandler
import material.ItemKey
import material.KeyedItem
import material.PathDrawLambda
import material.PopupController
import material.ShapeScheme
import material.ShapeTokens
import menu.ContextMenuBuilder
import model.PlayerPage
import network.ClientEngine
import overlay.OverlayState
import platform.PlatformLocals
import registry.NameRegistry
import selection.SelectionController
import selection.SelectionMode
import sessions.SessionData
import sessions.SessionDataStoreProvider
import shared.AnimatedValue
import shared.SuspendBlockLambda
import sqlite.SqlDatabase
import sqlite.SqlStatement
import sync.SyncAuthLambda
import app.continuation.SyncClient
import text.ContextMenuScope
import tokens.ShapeKeyToken
import app.webview.FilteringWebViewClient
import app.webview.WebContainerView
import java.util.LinkedHashSet

// Function object whose behavior is selected by [kind]; [receiver] holds the captured value.
class DispatchingLambda(val receiver: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Stores callback as the receiver with kind 12, so calling the result on a traversable node
     * hands that node's menu builder to callback.
     */
    constructor(callback: DispatchingLambda, scope: ContextMenuScope) : this(callback, 12)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val builder = value as ClassSerialDescriptorBuilder
            // Clears the annotations and adds no elements.
            builder.annotations = emptyList()
            Unit
        }

        1 -> {
            val serializers = receiver as SerializerPair
            val builder = value as ClassSerialDescriptorBuilder
            // The element order first, second, third fixes indices 0, 1 and 2 for encoding and
            // decoding the three-part value.
            builder.element("first", serializers.firstSerializer.descriptor)
            builder.element("second", serializers.secondSerializer.descriptor)
            builder.element("third", serializers.thirdSerializer.descriptor)
            Unit
        }

        // The identity check prints a placeholder when the collection contains itself, which keeps
        // toString from recursing without end.
        2 -> if (value === (receiver as AbstractCollection<*>)) "(this Collection)" else value.toString()

        3 -> {
            val map = receiver as AbstractMap<*, *>
            val entry = value as Map.Entry<*, *>
            val builder = StringBuilder()
            val key = entry.key
            // Key and value are each compared with the map by identity; e.g. an entry mapping "a"
            // to the map itself renders as a=(this Map).
            val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
            val entryValue = entry.value
            keyPart.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
        }

        4 -> {
            val state = receiver as InputState
            state.text.value = value as String
            Unit
        }

        5 -> {
            val drawable = receiver as Drawable
            val drawScope = value as DrawScope
            val canvas = drawScope.drawContext.canvas
            // Bounds are reset to the current draw size on every call, truncating fractions, so a
            // 100.7 by 50.2 area draws the drawable at 100 by 50.
            drawable.setBounds(0, 0, drawScope.size.width.toInt(), drawScope.size.height.toInt())
            drawable.draw(canvas.nativeCanvas)
            Unit
        }

        6 -> {
            val registry = receiver as NameRegistry
            registry.names.add(value as String)
            Unit
        }

        7 -> {
            val set = receiver as LinkedHashSet<String>
            // The linked set drops duplicate names and keeps first-insertion order.
            set.add(value as String)
            Unit
        }

        8 -> {
            val page = receiver as PlayerPage?
            val playerView = value as WebContainerView
            // A null page leaves the view untouched.
            if (page != null) {
                val webView = playerView.webView
                val loadedUrl = playerView.url
                val url = page.url
                // A view that has not loaded anything yet is always loaded.
                if (loadedUrl == null || loadedUrl != url) {
                    playerView.url = url
                    // Any load in progress is stopped before the client is swapped, so the new
                    // filter is in place for the page loaded next.
                    webView.stopLoading()
                    webView.webViewClient = FilteringWebViewClient(page.filter)
                    // Loads the page HTML as a UTF-8 string, resolving relative links against
                    // page.baseUrl, with no history URL.
                    webView.loadDataWithBaseURL(page.baseUrl, page.html, "text/html", "UTF-8", null)
                }
            }
            Unit
        }

        9 -> {
            val client = receiver as SyncClient
            val auth = value as AuthConfig
            TokenLoaderLambda(2, null, 5)
            TokenRefreshLambda(1, null)
            val requestFilter = RequestFilterLambda(16)
            val loadTokens = SyncAuthLambda(client, null, 0)
            val refreshTokens = SuspendBlockLambda(client, null, 20)
            // Adds a token provider built from the client-bound refresh and load blocks plus the
            // request filter.
            auth.providers.add(TokenAuthProvider(refreshTokens, loadTokens, requestFilter))
            Unit
        }

        10 -> {
            val node = receiver as ContextMenuItemsNode
            val builder = value as ContextMenuBuilder
            // Builds the items with the menu context provided at this node's position in the
            // composition.
            node.onBuild(builder, node.currentValueOf(PlatformLocals.menuContext))
            Unit
        }

        11 -> {
            val builder = receiver as ContextMenuBuilder
            (value as (Any?) -> Any?).invoke(builder)
            Unit
        }

        12 -> {
            val callback = receiver as DispatchingLambda
            val node = value as TraversableNode
            // This traverse key may only be attached to text context menu data nodes; any other
            // node type throws.
            if (node !is TextContextMenuDataNode) {
                throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            }
            callback.invoke(node.menuBuilder)
            // Returning true lets the traversal go on to further nodes.
            true
        }

        13 -> DisposeCallback(receiver as OverlayState, 6)

        14 -> {
            val message = receiver as ConsoleMessage
            val event = value as LogEventBuilder
            // Copies the console text, then sets line number and source id as the event's
            // attributes, replacing any attribute map set earlier.
            event.message = message.message()
            val lineNumber = message.lineNumber()
            val lineEntry = Pair("line_number", lineNumber)
            val sourceId = message.sourceId()
            event.attributes = mapOf(lineEntry, Pair("source_id", sourceId))
            Unit
        }

        15 -> {
            (receiver as ChangeHandler).onChange(value as ChangeEvent)
            Unit
        }

        16 -> {
            val bytes = receiver as ByteArray?
            val statement = value as SqlStatement
            // Parameter 5 is set in both cases, to the bytes or to SQL NULL.
            if (bytes == null) {
                statement.bindNull(5)
            } else {
                statement.bindBlob(5, bytes)
            }
            Unit
        }

        17 -> {
            val handler = receiver as SelectionGestureHandler
            val change = value as PointerInputChange
            val position = change.position
            val controller = handler.controller as SelectionController
            // Selection is updated only when the controller is enabled, its text is non-empty and
            // a text layout result exists; e.g. an empty field leaves the pointer change
            // unconsumed.
            val handled = if (controller.isEnabled &&
                controller.value.annotatedString.text.length != 0 &&
                controller.layoutState?.layoutResult != null
            ) {
                handler.updateSelection(controller.value, position, false, SelectionMode.Default)
                true
            } else {
                false
            }
            if (handled) {
                change.consume()
            }
            Unit
        }

        18 -> {
            val provider = receiver as SessionDataStoreProvider
            val exception = value as CorruptionException
            // Logs the corruption and returns a newly generated session, with the other two fields
            // null, as the replacement data.
            Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
            SessionData(provider.sessionGenerator.generateNewSession(null), null, null)
        }

        19 -> {
            val handler = receiver as DragOffsetHandler
            val delta = value as Float
            val state = handler.behavior.state
            // Adds the drag delta to the current offset; e.g. 120f with a delta of -15f becomes
            // 105f.
            state.offset = state.offsetState.floatValue + delta
            Unit
        }

        20 -> {
            val node = receiver as BottomEdgeNode
            val scope = value as CacheDrawScope
            // Thickness is held in Dp and turned into pixels with the scope density, so 2 dp at
            // density 3 gives a 6 px strip.
            val thickness = (node.thickness.value as Dp).value
            val thicknessPx = scope.density * thickness
            // Clip a strip of the given thickness along the bottom edge to the shape's outline.
            val outlinePath = Path()
            // Without an explicit shape, the default shape token is resolved from the shape scheme
            // provided at this node.
            val shape = node.shape ?: ShapeTokens.fromToken(
                node.currentValueOf(ShapeTokens.local) as ShapeScheme,
                ShapeKeyToken.Default,
            )
            val outline = shape.createOutline(scope.size, scope.layoutDirection, scope)
            when (outline) {
                is Outline.Rectangle -> outlinePath.addRect(outline.rect)
                is Outline.Rounded -> outlinePath.addRoundRect(outline.roundRect)
                is Outline.Generic -> outlinePath.addPath(outline.path)
                else -> throw NoWhenBranchMatchedException()
            }
            // Rectangle spanning the full width and the bottom thicknessPx pixels of the drawing
            // area.
            val edgePath = Path()
            edgePath.addRect(
                Rect(
                    0.0f,
                    scope.size.height - thicknessPx,
                    scope.size.width,
                    scope.size.height,
                ),
            )
            val clipPath = Path()
            // The intersection keeps only the part of the bottom strip that lies inside the
            // outline, so rounded corners trim the strip.
            clipPath.op(edgePath, outlinePath, PathOperation.Intersect)
            scope.onDrawWithContent(PathDrawLambda(0, clipPath, node) as ContentDrawScope.() -> Unit)
        }

        21 -> {
            val progress = receiver as AnimatedValue
            val layer = value as GraphicsLayerScope
            val fraction = (progress.value as Number).toFloat()
            val scaleX = ComposeUtils.predictiveBackScaleX(layer, fraction)
            val scaleY = ComposeUtils.predictiveBackScaleY(layer, fraction)
            // The zero check avoids dividing by zero; in that case the layer keeps a vertical
            // scale of 1.
            layer.scaleY = if (scaleY == 0.0f) 1.0f else scaleX / scaleY
            layer.transformOrigin = ComposeUtils.childTransformOrigin
            Unit
        }

        22 -> {
            val dialog: Dialog = receiver as ComposeDialog
            dialog.show()
            // Shows the dialog at once and returns a DisposeCallback built around it.
            DisposeCallback(dialog, 8)
        }

        // Matches an item when its key equals the captured key.
        23 -> (value as KeyedItem).key == (receiver as ItemKey)

        24 -> {
            val styles = receiver as TextLinkStyles
            val range = value as AnnotatedString.Range<Any>
            val link = range.item as LinkAnnotation
            // Only Url or Clickable links with no styles of their own get the given styles. A
            // styled link, or any other annotation type, returns the range unchanged.
            if (link is LinkAnnotation.Url && link.styles == null) {
                range.copy(item = LinkAnnotation.Url(link.url, styles, link.linkInteractionListener))
            } else if (link is LinkAnnotation.Clickable && link.styles == null) {
                range.copy(item = LinkAnnotation.Clickable(link.tag, styles, link.linkInteractionListener))
            } else {
                range
            }
        }

        25 -> {
            (receiver as JournalCache).hasJournalErrors = true
            Unit
        }

        26 -> {
            (receiver as DatabaseHolder).database = value as SqlDatabase
            Unit
        }

        27 -> {
            val plugin = receiver as HttpClientPlugin<Any, Any>
            val scope = value as HttpClient
            // Creates the client's installed-plugin attributes on first use and reuses them for
            // later plugins.
            val installedPlugins = scope.attributes.computeIfAbsent(
                PLUGIN_INSTALLED_LIST,
                DefaultProvider(12) as () -> Attributes,
            )
            // Requires a configuration block registered under the plugin key; a missing one throws
            // NullPointerException.
            val configuration = scope.config.pluginConfigurations[plugin.key]!!
            val pluginData = plugin.prepare(configuration as Any.() -> Unit)
            plugin.install(pluginData, scope)
            // Records the prepared plugin under its key only after install returns, so a failing
            // install leaves no entry.
            installedPlugins.put(plugin.key, pluginData)
            Unit
        }

        28 -> {
            (receiver as ClientEngine).close()
            Unit
        }

        else -> DisposeCallback(receiver as PopupController, 10)
    }
}
