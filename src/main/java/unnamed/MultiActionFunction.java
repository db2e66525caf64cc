/*
 * Packs five unrelated callbacks into one Function1: the kind set at construction picks the
 * branch, and each branch casts the six captured objects and the invoke argument to the types it
 * needs. Kind 0 places measured children, 1 starts downloads, 2 fills a navigation graph with
 * routes, 3 attaches a player listener, and any other value launches media loading. Every branch
 * except kind 3 returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

public final class MultiActionFunction implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * The captured objects must match the types the chosen kind casts them to; a mismatch shows up
     * only as a ClassCastException when invoke runs.
     */
    public MultiActionFunction(Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, int value) {
        this.kind = value;
        this.first = a1;
        this.second = a2;
        this.third = a3;
        this.fourth = a4;
        this.fifth = a5;
        this.sixth = a6;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        int index = 0;
        final Unit unit = Unit.INSTANCE;
        final Object sixth = this.sixth;
        final Object fifth = this.fifth;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0: {
                LayoutChild[] children = (LayoutChild[]) first;
                List measured = (List) second;
                LayoutScope scope = (MeasureContext) third;
                Ref.IntRef width = (Ref.IntRef) fourth;
                Ref.IntRef height = (Ref.IntRef) fifth;
                BoxPolicy policy = (BoxPolicy) sixth;
                PlacementContext placement = (PlacementContext) argument;
                // Each child is paired with the measured item at the same position, so the
                // measured list must hold at least children.length entries; both counters move
                // together.
                int count = children.length;
                int measuredIndex = 0;
                while (index < count) {
                    LayoutChild child = children[index];
                    // Fails fast with a NullPointerException on a null slot in the array.
                    child.getClass();
                    // Width and height are read from the shared refs on each pass, so the values
                    // they hold at this moment apply to every child.
                    BoxLayout.placeChild(placement, child, (MeasuredItem) measured.get(measuredIndex), scope.getLayoutDirection(), width.element, height.element, policy.alignment);
                    ++index;
                    ++measuredIndex;
                }
                return unit;
            }
            case 1: {
                MediaDetails details = (MediaDetails) first;
                Context context = (Context) second;
                PermissionLauncher launcher = (PermissionLauncher) third;
                Controller controller = (Controller) fourth;
                DownloadTarget target = (DownloadTarget) fifth;
                SelectionState selection = (SelectionState) sixth;
                // The argument is the list of items to download and must not be null.
                List items = (List) argument;
                items.getClass();
                // Without details the call does nothing and still returns Unit.
                if (details != null) {
                    // Notification permission is a runtime permission from API 33; a result other
                    // than 0 (PERMISSION_GRANTED) triggers the request, but the download below is
                    // started without waiting for the answer.
                    if (Build.VERSION.SDK_INT >= 33 && ContextHelper.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                        launcher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                    // Prefer the selected option's name, else the details' own title
                    SourceOption option = selection != null ? selection.selected : null;
                    String selectedName = option != null ? option.name : null;
                    String name = (selectedName == null) ? details.title : selectedName;
                    controller.getClass();
                    target.getClass();
                    name.getClass();
                    // The download work runs in a coroutine on the controller's scope, so invoke
                    // returns before it finishes.
                    BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnqueueDownloadsBlock(items, target, controller, details, name, null));
                }
                return unit;
            }
            case 2: {
                Function1 callback = (Function1) first;
                Function2 biCallback = (Function2) second;
                RouteNavigator navigator = (RouteNavigator) third;
                ScreenState screenState = (ScreenState) fourth;
                MutableValue stateValue = (MutableValue) fifth;
                Function3 triCallback = (Function3) sixth;
                // Registers eight destinations on the graph. Routes with query parameters get an
                // explicit argument list, while routes with only path placeholders, such as
                // live/{id}, pass null.
                RouteGraphBuilder graph = (RouteGraphBuilder) argument;
                graph.getClass();
                ComposableBlock mainBlock = new ComposableBlock(732998410, new MainScreenContent(callback, biCallback, navigator, screenState, stateValue), true);
                Extensions.addDestination(graph, "main", null, mainBlock, 254);
                ComposableBlock serversBlock = new ComposableBlock(-1726466125, new NavigatorScreen(navigator, 1), true);
                Extensions.addDestination(graph, "servers", null, serversBlock, 254);
                ComposableBlock liveBlock = new ComposableBlock(70984338, new NavigatorScreen(navigator, 2), true);
                Extensions.addDestination(graph, "live/{id}", null, liveBlock, 254);
                ArgumentType stringType = ArgumentTypes.STRING;
                // Each optional argument gets a fresh builder from BuilderFactory, set to a
                // nullable, optional string.
                ArgumentBuilder pathBuilder = (ArgumentBuilder) new BuilderFactory(23).value;
                pathBuilder.type = stringType;
                pathBuilder.nullable = true;
                pathBuilder.optional = true;
                ArgumentType pathType = pathBuilder.type;
                // The fallback to STRING only applies when the builder's type is null; here it was
                // just set, so path ends up as a nullable, optional string.
                RouteArgument pathArgument = new RouteArgument(pathType == null ? stringType : pathType, pathBuilder.nullable, pathBuilder.optional);
                List pathArguments = CollectionsKt.listOf(new NamedArgument("path", pathArgument));
                ComposableBlock filesBlock = new ComposableBlock(1868434801, new RoutedScreen(navigator, callback, biCallback), true);
                Extensions.addDestination(graph, "files/{server}?path={path}", pathArguments, filesBlock, 252);
                ArgumentBuilder typeBuilder = (ArgumentBuilder) new BuilderFactory(23).value;
                typeBuilder.type = stringType;
                typeBuilder.nullable = true;
                typeBuilder.optional = true;
                ArgumentType typeType = typeBuilder.type;
                RouteArgument typeArgument = new RouteArgument(typeType == null ? stringType : typeType, typeBuilder.nullable, typeBuilder.optional);
                List typeArguments = CollectionsKt.listOf(new NamedArgument("type", typeArgument));
                ComposableBlock shelfBlock = new ComposableBlock(-629082032, new ListingScreen(navigator, callback, 0), true);
                Extensions.addDestination(graph, "shelf/{title}?type={type}", typeArguments, shelfBlock, 252);
                ComposableBlock categoryBlock = new ComposableBlock(1168368431, new ListingScreen(navigator, callback, 1), true);
                Extensions.addDestination(graph, "category/{name}", null, categoryBlock, 254);
                ComposableBlock detailsBlock = new ComposableBlock(-1329148402, new RoutedScreen(navigator, triCallback, callback), true);
                Extensions.addDestination(graph, "details/{id}", null, detailsBlock, 254);
                ArgumentBuilder episodeBuilder = (ArgumentBuilder) new BuilderFactory(23).value;
                episodeBuilder.type = stringType;
                episodeBuilder.nullable = true;
                episodeBuilder.optional = true;
                ArgumentType episodeType = episodeBuilder.type;
                NamedArgument episodeArgument = new NamedArgument("ep", new RouteArgument(episodeType == null ? stringType : episodeType, episodeBuilder.nullable, episodeBuilder.optional));
                ArgumentBuilder serverBuilder = (ArgumentBuilder) new BuilderFactory(23).value;
                serverBuilder.type = stringType;
                serverBuilder.nullable = true;
                serverBuilder.optional = true;
                ArgumentType serverType = serverBuilder.type;
                NamedArgument serverArgument = new NamedArgument("server", new RouteArgument(serverType != null ? serverType : stringType, serverBuilder.nullable, serverBuilder.optional));
                // The player route takes two query arguments, ep and server, both built the same
                // way as path and type.
                List playerArguments = CollectionsKt.listOf(new NamedArgument[]{episodeArgument, serverArgument});
                ComposableBlock playerBlock = new ComposableBlock(468302061, new NavigatorScreen(navigator, 0), true);
                Extensions.addDestination(graph, "player/{id}?ep={ep}&server={server}", playerArguments, playerBlock, 252);
                return unit;
            }
            case 3: {
                ExoPlayer player = (ExoPlayer) first;
                MutableValue firstState = (MutableValue) second;
                PlayerUiState uiState = (PlayerUiState) third;
                MutableValue secondState = (MutableValue) fourth;
                MutableValue thirdState = (MutableValue) fifth;
                MutableValue fourthState = (MutableValue) sixth;
                ((EffectScope) argument).getClass();
                PlayerEventListener listener = new PlayerEventListener(firstState, uiState, player, secondState, thirdState, fourthState);
                // The listener is added straight to the implementation's list, so the player must
                // be a PlayerImpl or this cast throws.
                PlayerImpl impl = (PlayerImpl) player;
                impl.listeners.add(listener);
                // Returns the player and the exact listener instance that was added, paired, in
                // place of Unit.
                return new PairedAction(11, player, listener);
            }
            // Any kind outside 0 to 3 lands here; the uri argument must be non-null, and loading
            // then runs in a coroutine on the captured scope.
            default: {
                CoroutineScope scope = (CoroutineScope) first;
                Context context = (Context) second;
                ExoPlayer player = (ExoPlayer) third;
                MutableValue firstState = (MutableValue) fourth;
                ResumeInfo resume = (ResumeInfo) fifth;
                MutableValue secondState = (MutableValue) sixth;
                Uri uri = (Uri) argument;
                uri.getClass();
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaLoadBlock(context, uri, player, firstState, resume, secondState, null));
                return unit;
            }
        }
    }
}
