/*
 * Renders a file browser for a remote folder tree and handles taps on its entries. FilesScreen
 * obtains a FilesViewModel keyed by server URL and username and reads its uiState. It keeps local
 * state for poster mode, search visibility, the query text, the sort mode and direction, and
 * whether the sort menu is open. From these it filters and sorts the entries, then lays out a top
 * bar, Breadcrumbs, two SectionHeader tabs, an optional search field (ErrorBanner) and exactly one
 * body: a spinner, an error card, an empty card, a poster grid or a one-column list. onEntryClick
 * turns a tap into folder navigation through viewModel.navigateTo, or into an update of
 * repository.mediaCache followed by onOpen or onSelect.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Declared abstract and holding only static members, so nothing here depends on an instance; the
 * UI functions share only dateFormat and the lazily built icons kept in static fields of other
 * classes.
 */
public abstract class FileBrowserUi {

	/**
	 * A single formatter shared by every FileItem row; the fixed US locale keeps the text
	 * independent of the device locale, while the time zone is the JVM default because none is
	 * set.
	 */
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

	/**
	 * Breadcrumb row: the root label followed by one crumb per path segment.
	 * Tapping a crumb passes its index to onSelect; the row scrolls to the last crumb.
	 */
	public static final void Breadcrumbs(int changed, ComposeContext composer, Function1 onSelect, String rootTitle, List items, boolean showRoot) {
		composer.Z(-2105134045);
		// Each parameter adds a two-bit pair to the caller's flags: rootTitle uses 4 or 2, items
		// 32 or 16, showRoot 256 or 128, and onSelect 2048 or 1024, depending on the result of the
		// check on that argument.
		int dirty = changed | (composer.f(rootTitle) ? 4 : 2) | (composer.h(items) ? 32 : 16) | (composer.g(showRoot) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024);
		boolean selectChanged = true;
		// The mask 0x493 keeps bit 0 plus the low bit of each of the four pairs; 1170 is
		// 2+16+128+1024, the pattern produced when every check picked the smaller value and bit 0
		// is clear, and any other pattern makes this argument true so the crumbs are built.
		if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
			ListBuilder crumbs = vj0.q();
			// The root crumb carries index 0 when the root is shown and 1 otherwise, so tapping
			// the root label then reports the same index as the first path segment would.
			Integer rootIndex = !showRoot ? 1 : 0;
			crumbs.add(new Pair(rootTitle, rootIndex));
			Iterator iterator = items.iterator();
			int index = 0;
			while (iterator.hasNext()) {
				Object item = iterator.next();
				int next = index + 1;
				// The index only turns negative after int overflow, which needs more than
				// Integer.MAX_VALUE segments; throw null raises a NullPointerException if the call
				// before it returns.
				if (index < 0) {
					vj0.S();
					throw null;
				}
				String segment = (String) item;
				// Without a visible root, the first segment stands in for it
				if (showRoot || index > 0) {
					Regex pathPattern = DirectoryMediaProvider.IgnoredPathPattern;
					// Trailing slashes are stripped before the last segment is taken, so "/a/b/"
					// yields "b"; a segment without any slash is kept whole because the trimmed
					// string is also the fallback.
					String trimmed = StringsKt.trimEnd(segment, new char[]{'/'});
					String label = jz1.v(StringsKt.substringAfterLast(trimmed, '/', trimmed));
					Integer crumbIndex = next;
					crumbs.add(new Pair(label, crumbIndex));
				}
				index = next;
			}
			BuiltList crumbList = vj0.l(crumbs);
			LazyListState listState = LazyListStateRemember.a(composer);
			Integer lastIndex = crumbList.b();
			// The scroll effect object is reused until listState or crumbList is reported as
			// changed, so a new path builds a new effect capturing the new list; lastIndex is
			// passed as the key next to it.
			boolean scrollChanged = composer.f(listState) | composer.h(crumbList);
			Object scrollEffect = composer.N();
			kr4 empty = pd0.a;
			if (scrollChanged || scrollEffect == empty) {
				scrollEffect = new BreadcrumbScrollEffect(listState, crumbList, null, 24);
				composer.i0(scrollEffect);
			}
			EffectsAndDialog.e(composer, (Function2) scrollEffect, lastIndex);
			PaddingValuesImpl padding = jz1.e(12.0F, 2);
			VerticalAlignment alignment = wb1.C;
			// selectChanged is always true, so this reduces to: rebuild when crumbList is reported
			// as changed or when onSelect's bits equal exactly 2048.
			boolean contentChanged = composer.h(crumbList) | ((dirty & 0x1c00) != 2048 ? false : selectChanged);
			Object content = composer.N();
			if (contentChanged || content == empty) {
				content = new RowContents(15, crumbList, onSelect);
				composer.i0(content);
			}
			LazyRowAndBoxLayouts.f(null, listState, padding, null, alignment, null, false, null, (Function1) content, composer, 196992, 473);
		} else {
			composer.T();
		}
		// After either branch, a restart object capturing the original arguments and the caller's
		// flags is stored on the returned scope when there is one; every function in this file
		// ends this way.
		jh3 scope = composer.t();
		if (scope != null) {
			scope.d = new BreadcrumbsRestart(rootTitle, items, showRoot, onSelect, changed);
		}
	}

	/** A single line of faint caption text. */
	public static final void Label(String text, jn2 modifier, ComposeContext composer, int changed, int defaults) {
		composer.Z(-88538592);
		// Only text gets a check here; the modifier's bits are settled by the branches below.
		int dirty = changed | (composer.f(text) ? 4 : 2);
		// Bit 2 of defaults marks modifier as omitted; the body then replaces it with
		// EmptyModifier.INSTANCE, and 0x30 records its bits as already settled.
		int modifierDefault = defaults & 2;
		jn2 actualModifier;
		if (modifierDefault != 0) {
			dirty |= 0x30;
			actualModifier = modifier;
		} else if ((changed & 0x30) == 0) {
			actualModifier = modifier;
			dirty |= composer.f(modifier) ? 32 : 16;
		} else {
			actualModifier = modifier;
		}
		// 0x13 keeps bit 0 and the low bits of the text and modifier pairs; 18 is 2+16, the
		// all-smaller pattern with bit 0 clear.
		if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
			if (modifierDefault != 0) {
				actualModifier = EmptyModifier.INSTANCE;
			}
			long color = gr2.k;
			long fontSize = qa4.c(14);
			tf4.b(text, jz1.X(actualModifier, 0.0F, 6.0F, 0.0F, 4.0F, 5), color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
					dirty & 0xe | 0x6180, 0, 262120);
		} else {
			composer.T();
		}
		jh3 scope = composer.t();
		if (scope != null) {
			// actualModifier is EmptyModifier.INSTANCE only if the body ran with the default bit
			// set; otherwise the argument is stored as passed, together with the original
			// defaults.
			scope.d = new ClickableHeaderRestart(text, actualModifier, changed, defaults);
		}
	}

	/**
	 * One row of the flat file list: icon, name and a "date · size" line.
	 * Only folders and playable files are clickable.
	 */
	public static final void FileItem(DirectoryEntry entry, Function0 onClick, ComposeContext composer, int changed) {
		composer.Z(558952459);
		int dirty = changed | (composer.f(entry) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
		if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
			Set extensions = ReleaseParser.stopWords;
			// The same ReleaseParser.isStopWord test on the name decides clickability here, poster
			// membership in FilesScreen and selection in onEntryClick, so these three stay
			// consistent.
			boolean playable = ReleaseParser.isStopWord(entry.name());
			boolean enabled;
			if (!entry.isDirectory() && !playable) {
				enabled = false;
			} else {
				enabled = true;
			}
			long modifiedAt = entry.modifiedAt;
			Number modified = modifiedAt;
			// A timestamp of zero or below is treated as unknown, and the row then shows no date.
			if (modifiedAt <= 0L) {
				modified = null;
			}
			String date;
			if (modified != null) {
				long millis = modified.longValue();
				Date time = new Date(millis);
				// The timestamp is read as epoch milliseconds and formatted as "yyyy-MM-dd HH:mm".
				date = FileBrowserUi.dateFormat.format(time);
			} else {
				date = null;
			}
			Number size = entry.size;
			String sizeText;
			if (size != null) {
				// Directories never show a size, even when entry.size is set.
				if (entry.isDirectory()) {
					size = null;
				}
				if (size != null) {
					long bytes = size.longValue();
					List units = vj0.B(new String[]{"B", "KB", "MB", "GB", "TB"});
					double value = bytes;
					int unit = 0;
					// The value is divided by 1024 until it drops below 1024 or the unit reaches
					// TB: 500 gives "500 B", 1536 gives "1.5 KB", and 2^50 stops at "1024.0 TB";
					// String.format uses the default locale, so the decimal separator can vary.
					for (; value >= 1024.0 && unit < units.size() - 1; value /= 1024.0, unit++) {}
					sizeText = unit == 0 ? bytes + " B"
							: String.format("%.1f %s", Arrays.copyOf(new Object[]{Double.valueOf(value), units.get(unit)}, 2));
				} else {
					sizeText = null;
				}
			} else {
				sizeText = null;
			}
			// Missing parts are dropped, so the detail line shows the date, the size, both joined
			// by " · ", or is skipped entirely at the check further down.
			List details = ArraysKt.filterNotNull(new String[]{date, sizeText});
			EmptyModifier base = EmptyModifier.INSTANCE;
			jn2 rowModifier = jz1.U(xl.l(b24.d(base, 1.0F), enabled, null, onClick, 14), 16.0F, 8.0F);
			VerticalAlignment centerAlignment = wb1.C;
			RowPolicy rowPolicy = RowLayout.measurePolicy(uv3.a, centerAlignment, composer, 48);
			int rowHash = Long.hashCode(composer.T);
			s43 rowLocals = composer.l();
			jn2 rowMaterialized = zh5.R(composer, rowModifier);
			NodeConstructor nodeFactory = ld0.b;
			composer.b0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.l0();
			}
			be setMeasurePolicy = ld0.e;
			qa4.i(composer, setMeasurePolicy, rowPolicy);
			be setLocals = ld0.d;
			qa4.i(composer, setLocals, rowLocals);
			Integer compositeKey = rowHash;
			be setHash = ld0.f;
			qa4.d(composer, compositeKey, setHash);
			ApplyNodeUpdates setHashIfNeeded = ld0.g;
			qa4.h(composer, setHashIfNeeded);
			be setModifier = ld0.c;
			qa4.i(composer, setModifier, rowMaterialized);
			jn2 iconBoxModifier = BackgroundAndLazyGrid.m(xo5.O(b24.i(base, 46.0F), Shapes.b(12.0F)), ColorsAndOffset.d(4280423734L), BackHandlerAndIconButton.h);
			sh2 iconBoxPolicy = hy.d(wb1.w, false);
			int iconBoxHash = Long.hashCode(composer.T);
			s43 iconBoxLocals = composer.l();
			jn2 iconBoxMaterialized = zh5.R(composer, iconBoxModifier);
			composer.b0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.l0();
			}
			qa4.i(composer, setMeasurePolicy, iconBoxPolicy);
			qa4.i(composer, setLocals, iconBoxLocals);
			ib3.u(iconBoxHash, composer, setHash, composer, setHashIfNeeded);
			qa4.i(composer, setModifier, iconBoxMaterialized);
			IconVector icon;
			// Folders and playable files use icons from shared getters; any other file uses the
			// generic icon stored in AlphaAndFileIcon.m, which is built on first use and reused
			// after that.
			if (entry.isDirectory()) {
				icon = FolderIconAndDivider.w();
			} else if (playable) {
				icon = EffectsAndDialog.L();
			} else {
				// Generic file icon, built once and cached
				icon = AlphaAndFileIcon.m;
				if (icon == null) {
					ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.InsertDriveFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
					int fillType = PathFillTypes.a;
					SolidColorBrush fill = new SolidColorBrush(x70.b);
					PathBuilder path = PathStarter.g(6.0F, 2.0F);
					path.k(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
					path.o(4.0F, 20.0F);
					path.k(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
					path.o(18.0F, 22.0F);
					path.k(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
					path.o(20.0F, 8.83F);
					path.k(0.0F, -0.53F, -0.21F, -1.04F, -0.59F, -1.41F);
					path.p(-4.83F, -4.83F);
					path.k(-0.37F, -0.38F, -0.88F, -0.59F, -1.41F, -0.59F);
					path.o(6.0F, 2.0F);
					path.i();
					path.q(13.0F, 8.0F);
					path.o(13.0F, 3.5F);
					path.o(18.5F, 9.0F);
					path.o(14.0F, 9.0F);
					path.k(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
					path.i();
					ImageVectorBuilder.a(builder, path.r, fill);
					icon = builder.b();
					AlphaAndFileIcon.m = icon;
				}
			}
			// Disabled rows get the muted tint, matching the dimmer name color chosen below.
			long tint = enabled ? gr2.m : gr2.k;
			MaterialIcon.a(icon, null, b24.i(base, 26.0F), tint, composer, 432, 0);
			composer.p(true);
			uv3.n(composer, b24.m(base, 14.0F));
			LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
			r80 textPolicy = p80.a(uv3.b, wb1.E, composer, 0);
			int textHash = Long.hashCode(composer.T);
			s43 textLocals = composer.l();
			jn2 textMaterialized = zh5.R(composer, weight);
			composer.b0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.l0();
			}
			qa4.i(composer, setMeasurePolicy, textPolicy);
			qa4.i(composer, setLocals, textLocals);
			ib3.u(textHash, composer, setHash, composer, setHashIfNeeded);
			qa4.i(composer, setModifier, textMaterialized);
			tf4.b(entry.name(), null, enabled ? gr2.i : gr2.j, qa4.c(16), uh1.v, 0L, null, 0L, 2, false, 2, 0, null, composer, 1597440,
					24960, 241578);
			if (!details.isEmpty()) {
				composer.Y(1622118386);
				tf4.b(CollectionsKt.joinToString(details, "  \u00b7  ", "", "", -1, "...", null), null, gr2.k, qa4.c(13), null, 0L, null, 0L, 0,
						false, 0, 0, null, composer, 24960, 0, 262122);
			} else {
				composer.Y(-1253875119);
			}
			composer.p(false);
			composer.p(true);
			// Only directories get a trailing icon; the other branch opens an empty group with a
			// different key so both shapes stay distinct.
			if (entry.isDirectory()) {
				composer.Y(652792430);
				MaterialIcon.a(CanvasAndSpecs.u(), null, null, gr2.k, composer, 3120, 4);
			} else {
				composer.Y(-1238202917);
			}
			composer.p(false);
			composer.p(true);
		} else {
			composer.T();
		}
		jh3 scope = composer.t();
		if (scope != null) {
			// Unlike the other functions, the restart object here is a shared lambda class
			// selected by the tag 13.
			scope.d = new ConfirmOrRestartLambda(changed, 13, entry, onClick);
		}
	}

	/**
	 * Directory browser: top bar with back, title and server/latency line, search and
	 * sort controls, breadcrumbs, a Posters/Files switch and the folder content.
	 */
	public static final void FilesScreen(String serverUrl, String username, Function0 onBack, Function1 onOpen, Function1 onSelect, ComposeContext composer, int changed) {
		BoxAlignment center = wb1.w;
		composer.Z(1648620960);
		// There are five argument pairs: serverUrl 4/2, username 32/16, onBack 256/128, onOpen
		// 2048/1024 and onSelect 16384/8192.
		int dirty = changed | (composer.f(serverUrl) ? 4 : 2) | (composer.f(username) ? 32 : 16) | (composer.h(onBack) ? 256 : 128) | (composer.h(onOpen) ? 2048 : 1024)
				| (composer.h(onSelect) ? 16384 : 8192);
		// 9362 is 2+16+128+1024+8192, the all-smaller pattern for the five pairs with bit 0 clear;
		// every other pattern renders the screen.
		if (composer.Q(dirty & 1, (dirty & 0x2493) != 9362)) {
			Dependencies context = (Dependencies) composer.j(LocalDependencies.a);
			// The key gives each server and user pair its own view model within the same owner,
			// for example "files-S-U" for server S and user U.
			String key = "files-" + serverUrl + "-" + username;
			// The initializer is rebuilt when the username bits equal 32, the context check
			// reports a change, or the serverUrl bits equal 4.
			boolean factoryChanged = (dirty & 0x70) == 32 | (composer.h(context) | (dirty & 0xe) == 4);
			Object factory = composer.N();
			kr4 empty = pd0.a;
			if (factoryChanged || factory == empty) {
				factory = new FilesViewModelInit(8, context, serverUrl, username);
				composer.i0(factory);
			}
			Function1 initializer = (Function1) factory;
			ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
			// Without an owner the error helper is called; the return after it is reached only if
			// that call returns, and then no restart scope is registered.
			if (owner == null) {
				StateErrorThrower.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				return;
			}
			KClass modelClass = Reflection.getOrCreateKotlinClass(FilesViewModel.class);
			ViewModelFactoryBuilder initializers = new ViewModelFactoryBuilder();
			initializers.a(Reflection.getOrCreateKotlinClass(FilesViewModel.class), initializer);
			// The model is looked up by class and key, with a factory that maps FilesViewModel to
			// the initializer; creation extras come from the owner when it is a
			// DefaultViewModelFactoryOwner, otherwise EmptyCreationExtras.b is used.
			FilesViewModel viewModel = (FilesViewModel) ViewModelLookup.h(modelClass, owner, key, initializers.b(), owner instanceof DefaultViewModelFactoryOwner ? ((DefaultViewModelFactoryOwner) owner).e() : EmptyCreationExtras.b, composer);
			ReadableState state = jz1.p(viewModel.uiState, composer, 0);
			ProviderItem providerItem = viewModel.repository.providers.find(viewModel.providerId);
			ApiConfig config;
			String serverLabel;
			// The label falls back to "File server" when the provider item, its config or the
			// config name is missing.
			if (providerItem == null || (config = providerItem.config) == null || (serverLabel = config.name) == null) {
				serverLabel = "File server";
			}
			// Each of the five states below is built from an init object created once (only the
			// empty check guards it), passed with an empty input array, so none of them is tied to
			// the arguments.
			Object[] posterInputs = new Object[0];
			Object posterInit = composer.N();
			if (posterInit == empty) {
				posterInit = new ConstantFunctions(27);
				composer.i0(posterInit);
			}
			SnapshotState showPosters = (SnapshotState) vj0.O(posterInputs, (Function0) posterInit, composer, 48);
			Object[] searchInputs = new Object[0];
			Object searchInit = composer.N();
			if (searchInit == empty) {
				searchInit = new ConstantFunctions(28);
				composer.i0(searchInit);
			}
			SnapshotState searchVisible = (SnapshotState) vj0.O(searchInputs, (Function0) searchInit, composer, 48);
			Object[] queryInputs = new Object[0];
			Object queryInit = composer.N();
			if (queryInit == empty) {
				queryInit = new ConstantFunctions(29);
				composer.i0(queryInit);
			}
			SnapshotState query = (SnapshotState) vj0.O(queryInputs, (Function0) queryInit, composer, 48);
			Object[] sortInputs = new Object[0];
			Object sortInit = composer.N();
			if (sortInit == empty) {
				sortInit = new FilesScreenSaveables(0);
				composer.i0(sortInit);
			}
			ReadableState sortMode = (SnapshotState) vj0.O(sortInputs, (Function0) sortInit, composer, 48);
			Object[] directionInputs = new Object[0];
			Object directionInit = composer.N();
			if (directionInit == empty) {
				directionInit = new FilesScreenSaveables(1);
				composer.i0(directionInit);
			}
			ReadableState sortAscending = (SnapshotState) vj0.O(directionInputs, (Function0) directionInit, composer, 48);
			Object menuInit = composer.N();
			if (menuInit == empty) {
				// Created once and starting false; the menu lambdas below toggle this same state.
				menuInit = jz1.N(Boolean.FALSE);
				composer.i0(menuInit);
			}
			SnapshotState sortMenuOpen = (SnapshotState) menuInit;
			// The back handler is rebuilt when the onBack bits equal 256 or when query or
			// viewModel is reported as changed.
			boolean backChanged = (dirty & 0x380) == 256 | (composer.f(query) | composer.h(viewModel));
			Object back = composer.N();
			if (backChanged || back == empty) {
				back = new ClickCallbacks(7, viewModel, onBack, query);
				composer.i0(back);
			}
			Function0 handleBack = (Function0) back;
			// The same handleBack goes to the system back handler here and to the top bar's back
			// button, so both behave the same.
			BackHandlerAndIconButton.b(false, handleBack, composer, 0, 1);
			List entries = ((FilesUiState) state.getValue()).entries;
			String queryValue = (String) query.getValue();
			SortMode sortValue = (SortMode) sortMode.getValue();
			boolean ascendingValue = (Boolean) sortAscending.getValue();
			// The sorted list is recomputed only when the entries, the query text, the sort mode's
			// ordinal or the direction is reported as changed; otherwise the stored list is
			// reused.
			boolean listChanged = composer.f(entries) | composer.f(queryValue) | composer.d(sortValue.ordinal()) | composer.g(ascendingValue);
			Object sorted = composer.N();
			if (listChanged || sorted == empty) {
				// Filter by the (trimmed, case-insensitive) query, then sort
				Iterable all = ((FilesUiState) state.getValue()).entries;
				ArrayList matches = new ArrayList<>();
				for (Object item : all) {
					DirectoryEntry entry = (DirectoryEntry) item;
					// A blank query keeps every entry; otherwise the trimmed query is matched
					// case-insensitively anywhere in the name, so " mat " matches "The
					// Matrix.mkv".
					if (StringsKt.isBlank((String) query.getValue())
							|| StringsKt.contains(entry.name(), StringsKt.trim((String) query.getValue()).toString(), true)) {
						matches.add(item);
					}
				}
				// Ordinals 0, 1 and 2 pick EntryComparators 19, 20 and 21; any other ordinal goes
				// to the no-branch thrower, and the return after it ends the function.
				int ordinal = ((SortMode) sortMode.getValue()).ordinal();
				Comparator comparator;
				if (ordinal != 0) {
					if (ordinal != 1) {
						if (ordinal != 2) {
							NoWhenBranchThrower.c();
							return;
						}
						comparator = new EntryComparators(21);
					} else {
						comparator = new EntryComparators(20);
					}
				} else {
					comparator = new EntryComparators(19);
				}
				// groupOrder is placed first and is never reversed, so descending order flips
				// entries only within each group, never the order of the groups.
				EntryComparators groupOrder = new EntryComparators(22);
				if (!(Boolean) sortAscending.getValue()) {
					comparator = comparator.reversed();
				}
				sorted = CollectionsKt.sortedWith(matches, ComparisonsKt.then(groupOrder, comparator));
				composer.i0(sorted);
			}
			List visibleEntries = (List) sorted;
			// The poster view only shows folders and playable files
			ArrayList posterEntries = new ArrayList<>();
			Iterator iterator = visibleEntries.iterator();
			while (iterator.hasNext()) {
				Object item = iterator.next();
				DirectoryEntry entry = (DirectoryEntry) item;
				if (!entry.isDirectory()) {
					Set extensions = ReleaseParser.stopWords;
					if (!ReleaseParser.isStopWord(entry.name())) {
						continue;
					}
				}
				posterEntries.add(item);
			}
			DirectoryMediaProvider provider = viewModel.provider;
			// The title is the last path segment after trailing slashes are trimmed; an empty
			// path, a null label or a blank label falls back to serverLabel.
			String lastSegment = (String) CollectionsKt.lastOrNull(((FilesUiState) state.getValue()).path);
			String title;
			if (lastSegment != null) {
				Regex pathPattern = DirectoryMediaProvider.IgnoredPathPattern;
				String trimmed = StringsKt.trimEnd(lastSegment, new char[]{'/'});
				title = jz1.v(StringsKt.substringAfterLast(trimmed, '/', trimmed));
				if (title != null) {
					if (StringsKt.isBlank(title)) {
						title = null;
					}
					if (title == null) {
						title = serverLabel;
					}
				} else {
					title = serverLabel;
				}
			} else {
				title = serverLabel;
			}
			FillElement fillMaxSize = b24.c;
			jn2 screenModifier = BackgroundAndLazyGrid.m(fillMaxSize, gr2.a, BackHandlerAndIconButton.h);
			TopArrangement verticalArrangement = uv3.b;
			HorizontalAlignment startAlignment = wb1.E;
			r80 columnPolicy = p80.a(verticalArrangement, startAlignment, composer, 0);
			int columnHash = Long.hashCode(composer.T);
			s43 columnLocals = composer.l();
			jn2 columnMaterialized = zh5.R(composer, screenModifier);
			NodeConstructor nodeFactory = ld0.b;
			composer.b0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.l0();
			}
			be setMeasurePolicy = ld0.e;
			qa4.i(composer, setMeasurePolicy, columnPolicy);
			be setLocals = ld0.d;
			qa4.i(composer, setLocals, columnLocals);
			Integer compositeKey = columnHash;
			be setHash = ld0.f;
			qa4.d(composer, compositeKey, setHash);
			ApplyNodeUpdates setHashIfNeeded = ld0.g;
			qa4.h(composer, setHashIfNeeded);
			be setModifier = ld0.c;
			qa4.i(composer, setModifier, columnMaterialized);
			EmptyModifier base = EmptyModifier.INSTANCE;
			jn2 topBarModifier = jz1.X(InsetsPadding.i0(base), 4.0F, 6.0F, 4.0F, 0.0F, 8);
			VerticalAlignment centerAlignment = wb1.C;
			RowPolicy topBarPolicy = RowLayout.measurePolicy(uv3.a, centerAlignment, composer, 48);
			int topBarHash = Long.hashCode(composer.T);
			s43 topBarLocals = composer.l();
			jn2 topBarMaterialized = zh5.R(composer, topBarModifier);
			composer.b0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.l0();
			}
			qa4.i(composer, setMeasurePolicy, topBarPolicy);
			qa4.i(composer, setLocals, topBarLocals);
			ib3.u(topBarHash, composer, setHash, composer, setHashIfNeeded);
			qa4.i(composer, setModifier, topBarMaterialized);
			BackHandlerAndIconButton.g(handleBack, null, false, null, null, CanvasAndSpecs.i, composer, 1572864, 62);
			LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
			r80 titlePolicy = p80.a(verticalArrangement, startAlignment, composer, 0);
			int titleHash = Long.hashCode(composer.T);
			s43 titleLocals = composer.l();
			jn2 titleMaterialized = zh5.R(composer, titleWeight);
			composer.b0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.l0();
			}
			qa4.i(composer, setMeasurePolicy, titlePolicy);
			qa4.i(composer, setLocals, titleLocals);
			ib3.u(titleHash, composer, setHash, composer, setHashIfNeeded);
			qa4.i(composer, setModifier, titleMaterialized);
			tf4.b(title, null, gr2.i, qa4.c(22), uh1.w, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597824, 24960, 241578);
			Number latency;
			String latencyText;
			// latencyText exists only when the provider item reports latencyMs; null parts are
			// filtered out, so the line shows "label · latency" or just the label.
			if (providerItem != null && (latency = providerItem.latencyMs) != null) {
				latencyText = ib3.g(latency.intValue(), "ms");
			} else {
				latencyText = null;
			}
			tf4.b(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{serverLabel, latencyText}), "  \u00b7  ", "", "", -1, "...", null), null, gr2.k, qa4.c(14), null,
					0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
			composer.p(true);
			boolean searchToggleChanged = composer.f(searchVisible) | composer.f(query);
			Object toggleSearch = composer.N();
			if (searchToggleChanged || toggleSearch == empty) {
				toggleSearch = new SearchToggleClick(searchVisible, query, 0);
				composer.i0(toggleSearch);
			}
			BackHandlerAndIconButton.g((Function0) toggleSearch, null, false, null, null, ComposableLambdas.t(-956883759, new SearchButtonIcon(searchVisible, 1), composer), composer, 1572864, 62);
			sh2 sortBoxPolicy = hy.d(wb1.s, false);
			int sortBoxHash = Long.hashCode(composer.T);
			s43 sortBoxLocals = composer.l();
			jn2 sortBoxMaterialized = zh5.R(composer, base);
			composer.b0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.l0();
			}
			qa4.i(composer, setMeasurePolicy, sortBoxPolicy);
			qa4.i(composer, setLocals, sortBoxLocals);
			ib3.u(sortBoxHash, composer, setHash, composer, setHashIfNeeded);
			qa4.i(composer, setModifier, sortBoxMaterialized);
			// Both menu lambdas capture only sortMenuOpen, which never changes identity, so they
			// are created once and never rebuilt.
			Object openMenu = composer.N();
			if (openMenu == empty) {
				openMenu = new FilesScreenFlags(sortMenuOpen, 6);
				composer.i0(openMenu);
			}
			BackHandlerAndIconButton.g((Function0) openMenu, null, false, null, null, CanvasAndSpecs.j, composer, 1572870, 62);
			boolean menuExpanded = (Boolean) sortMenuOpen.getValue();
			Object dismissMenu = composer.N();
			if (dismissMenu == empty) {
				dismissMenu = new FilesScreenFlags(sortMenuOpen, 7);
				composer.i0(dismissMenu);
			}
			Function0 onDismissMenu = (Function0) dismissMenu;
			long menuColor = gr2.d;
			// The menu content receives the sort mode, the direction and the open flag, so picking
			// an option can update the sort and close the menu.
			ComposableBlock menuContent = ComposableLambdas.t(-1361500293, new SortMenuContent(3, sortMode, sortAscending, sortMenuOpen), composer);
			DropdownMenu.a(menuExpanded, onDismissMenu, null, 0L, null, null, null, menuColor, 0.0F, menuContent, composer, 12582960);
			composer.p(true);
			composer.p(true);
			List path = ((FilesUiState) state.getValue()).path;
			// The root crumb is shown only when the provider has more than one root; with no
			// provider the count is 0, so it is hidden and Breadcrumbs lets the first segment
			// stand for the root.
			boolean showRoot = (provider != null ? provider.roots().size() : 0) > 1;
			boolean crumbChanged = composer.f(query) | composer.h(viewModel);
			Object selectCrumb = composer.N();
			if (crumbChanged || selectCrumb == empty) {
				// RowContents tag 16 receives the crumb index from Breadcrumbs and holds viewModel
				// and query, the values needed to move to that crumb.
				selectCrumb = new RowContents(16, viewModel, query);
				composer.i0(selectCrumb);
			}
			Breadcrumbs(0, composer, (Function1) selectCrumb, serverLabel, path, showRoot);
			jn2 tabsModifier = jz1.U(base, 16.0F, 8.0F);
			RowPolicy tabsPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignLambda(1, (byte) 0)), wb1.B, composer, 6);
			int tabsHash = Long.hashCode(composer.T);
			s43 tabsLocals = composer.l();
			jn2 tabsMaterialized = zh5.R(composer, tabsModifier);
			composer.b0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.l0();
			}
			qa4.i(composer, setMeasurePolicy, tabsPolicy);
			qa4.i(composer, setLocals, tabsLocals);
			ib3.u(tabsHash, composer, setHash, composer, setHashIfNeeded);
			qa4.i(composer, setModifier, tabsMaterialized);
			IconVector postersIcon = GridViewIcon.F();
			// Only the selected tab shows a count: the poster count when poster mode is on, the
			// files count when it is off.
			Integer posterCount = posterEntries.size();
			if (!isPosterMode(showPosters)) {
				posterCount = null;
			}
			boolean postersSelected = (Boolean) showPosters.getValue();
			boolean postersChanged = composer.f(showPosters);
			Object selectPosters = composer.N();
			if (postersChanged || selectPosters == empty) {
				selectPosters = new FilesScreenFlags(showPosters, 8);
				composer.i0(selectPosters);
			}
			// The 6 in changed fills the title's bits, because SectionHeader does not check title
			// itself and both calls pass string literals.
			SectionHeader("Posters", postersIcon, posterCount, postersSelected, (Function0) selectPosters, composer, 6);
			IconVector filesIcon = xo5.Z();
			Integer fileTotal = visibleEntries.size();
			Integer fileCount = !((Boolean) showPosters.getValue()).booleanValue() ? fileTotal : null;
			boolean filesSelected = !(Boolean) showPosters.getValue();
			boolean filesChanged = composer.f(showPosters);
			Object selectFiles = composer.N();
			if (filesChanged || selectFiles == empty) {
				selectFiles = new FilesScreenFlags(showPosters, 9);
				composer.i0(selectFiles);
			}
			SectionHeader("Files", filesIcon, fileCount, filesSelected, (Function0) selectFiles, composer, 6);
			composer.p(true);
			// The search field appears only while searchVisible is true; it shows query and writes
			// edits back through SearchQueryChange.
			if ((Boolean) searchVisible.getValue()) {
				composer.Y(1987650189);
				String currentQuery = (String) query.getValue();
				boolean queryChanged = composer.f(query);
				Object updateQuery = composer.N();
				if (queryChanged || updateQuery == empty) {
					updateQuery = new SearchQueryChange(query, 4);
					composer.i0(updateQuery);
				}
				ErrorBanner(currentQuery, (Function1) updateQuery, composer, 0);
			} else {
				composer.Y(1487647352);
			}
			composer.p(false);
			// Exactly one body is shown, in this order of precedence: loading, failed, empty,
			// poster grid, then list.
			if (((FilesUiState) state.getValue()).loading) {
				composer.Y(1987652907);
				sh2 boxPolicy = hy.d(center, false);
				int boxHash = Long.hashCode(composer.T);
				s43 boxLocals = composer.l();
				jn2 boxMaterialized = zh5.R(composer, fillMaxSize);
				composer.b0();
				if (composer.S) {
					composer.k(nodeFactory);
				} else {
					composer.l0();
				}
				qa4.i(composer, setMeasurePolicy, boxPolicy);
				qa4.i(composer, setLocals, boxLocals);
				ib3.u(boxHash, composer, setHash, composer, setHashIfNeeded);
				qa4.i(composer, setModifier, boxMaterialized);
				CircularProgressIndicator.a(null, gr2.n, 3.0F, 0L, 0, 0.0F, composer, 432, 57);
				composer.p(true);
				composer.p(false);
			} else if (((FilesUiState) state.getValue()).failed) {
				composer.Y(1987659058);
				sh2 boxPolicy = hy.d(center, false);
				int boxHash = Long.hashCode(composer.T);
				s43 boxLocals = composer.l();
				jn2 boxMaterialized = zh5.R(composer, fillMaxSize);
				composer.b0();
				if (composer.S) {
					composer.k(nodeFactory);
				} else {
					composer.l0();
				}
				qa4.i(composer, setMeasurePolicy, boxPolicy);
				qa4.i(composer, setLocals, boxLocals);
				ib3.u(boxHash, composer, setHash, composer, setHashIfNeeded);
				qa4.i(composer, setModifier, boxMaterialized);
				// "Folder off" icon, built once and cached
				IconVector folderOffIcon = PlayAndFolderOffIcons.G;
				if (folderOffIcon == null) {
					ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.FolderOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
					int fillType = PathFillTypes.a;
					long black = x70.b;
					SolidColorBrush fill = new SolidColorBrush(black);
					PathBuilder firstPath = PathStarter.g(2.81F, 2.81F);
					firstPath.k(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
					firstPath.j(1.0F, 3.2F, 1.0F, 3.83F, 1.39F, 4.22F);
					firstPath.p(0.85F, 0.85F);
					firstPath.j(2.1F, 5.35F, 2.01F, 5.66F, 2.01F, 6.0F);
					firstPath.o(2.0F, 18.0F);
					firstPath.k(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
					firstPath.n(13.17F);
					firstPath.p(2.61F, 2.61F);
					firstPath.k(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
					firstPath.k(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
					firstPath.o(2.81F, 2.81F);
					firstPath.i();
					ImageVectorBuilder.a(builder, firstPath.r, fill);
					SolidColorBrush secondFill = new SolidColorBrush(black);
					PathBuilder secondPath = new PathBuilder(0);
					secondPath.q(20.0F, 6.0F);
					secondPath.n(-8.0F);
					secondPath.p(-1.41F, -1.41F);
					secondPath.j(10.21F, 4.21F, 9.7F, 4.0F, 9.17F, 4.0F);
					secondPath.m(6.83F);
					secondPath.p(14.93F, 14.93F);
					secondPath.j(21.91F, 18.65F, 22.0F, 18.34F, 22.0F, 18.0F);
					secondPath.t(8.0F);
					secondPath.j(22.0F, 6.9F, 21.1F, 6.0F, 20.0F, 6.0F);
					secondPath.i();
					ImageVectorBuilder.a(builder, secondPath.r, secondFill);
					folderOffIcon = builder.b();
					PlayAndFolderOffIcons.G = folderOffIcon;
				}
				String message = serverLabel.concat(" didn't answer. Check you're still on a BDIX network.");
				boolean modelChanged = composer.h(viewModel);
				Object retry = composer.N();
				if (modelChanged || retry == empty) {
					// RetryReference binds viewModel.retry(), so "Try again" asks the same model
					// to reload.
					retry = new RetryReference(0, viewModel, FilesViewModel.class, "retry", "retry()V", 0, 0, 2);
					composer.i0(retry);
				}
				NebulaComponents.IconCard(folderOffIcon, "Couldn't open this folder", message, "Try again", null, (Function0) retry, composer, 3120, 16);
				composer.r();
				composer.s();
			} else if ((isPosterMode(showPosters) ? posterEntries : visibleEntries).isEmpty()) {
				composer.Y(1987669610);
				jn2 emptyModifier = b24.c(base);
				sh2 boxPolicy = hy.d(center, false);
				int boxHash = Long.hashCode(composer.T);
				s43 boxLocals = composer.l();
				jn2 boxMaterialized = zh5.R(composer, emptyModifier);
				NodeConstructor boxFactory = ld0.b;
				composer.b0();
				if (composer.S) {
					composer.k(boxFactory);
				} else {
					composer.l0();
				}
				qa4.i(composer, ld0.e, boxPolicy);
				qa4.i(composer, ld0.d, boxLocals);
				qa4.d(composer, boxHash, ld0.f);
				qa4.h(composer, ld0.g);
				qa4.i(composer, ld0.c, boxMaterialized);
				// A blank query shows "Empty folder"; otherwise "No matches" with the query in
				// curly quotes.
				NebulaComponents.IconCard(FolderIconAndDivider.w(), StringsKt.isBlank(queryText(query)) ? "Empty folder" : "No matches",
						StringsKt.isBlank(queryText(query)) ? "Nothing playable here."
						: ib3.z("Nothing in this folder matches \u201c", queryText(query), "\u201d."), null, null, null, composer, 3072,
						48);
				composer.r();
				composer.s();
			} else if (isPosterMode(showPosters)) {
				composer.Y(1488540989);
				AdaptiveGridCells gridState = PlatformHelpers.b(composer);
				jn2 gridModifier = b24.c(base);
				PaddingValuesImpl gridPadding = jz1.g(24.0F, 2);
				SpacedArrangement narrowSpacing = new SpacedArrangement(10.0F, true, new AlignLambda(1, (byte) 0));
				SpacedArrangement wideSpacing = new SpacedArrangement(18.0F, true, new AlignLambda(1, (byte) 0));
				// The grid content is rebuilt when the onOpen bits equal 2048, the onSelect bits
				// equal 16384, or any captured value is reported as changed.
				boolean gridChanged = (dirty & 0x1c00) == 2048 | (composer.h(posterEntries) | composer.h(provider) | composer.h(viewModel) | composer.f(showPosters)) | composer.f(query)
						| (dirty & 0xe000) == 16384;
				Object gridContent = composer.N();
				if (gridChanged || gridContent == empty) {
					gridContent = new FilesGridContent(provider, viewModel, onOpen, onSelect, showPosters, query, posterEntries);
					composer.i0(gridContent);
				}
				BackgroundAndLazyGrid.c(gridState, gridModifier, null, gridPadding, wideSpacing, narrowSpacing, null, false, null, (Function1) gridContent, composer, 1772592, 916);
				composer.s();
			} else {
				composer.Y(1987705858);
				// The list view reuses the grid with a single fixed column, so rows take the full
				// width.
				FixedGridCells columns = new FixedGridCells(1);
				jn2 listModifier = b24.c(base);
				PaddingValuesImpl listPadding = jz1.g(24.0F, 7);
				boolean rowsChanged = composer.h(visibleEntries) | composer.f(showPosters) | composer.h(provider) | composer.h(viewModel) | (dirty & 0x1c00) == 2048 | composer.f(query)
						| (dirty & 0xe000) == 16384;
				Object listContent = composer.N();
				if (rowsChanged || listContent == empty) {
					listContent = new FilesGridContent(visibleEntries, showPosters, provider, viewModel, onOpen, query, onSelect);
					composer.i0(listContent);
				}
				BackgroundAndLazyGrid.c(columns, listModifier, null, listPadding, null, null, null, false, null, (Function1) listContent, composer, 3120, 1012);
				composer.s();
			}
			composer.r();
		} else {
			composer.T();
		}
		jh3 scope = composer.t();
		if (scope != null) {
			scope.d = new FilesScreenRestart(serverUrl, username, onBack, onOpen, onSelect, changed);
		}
	}

	/**
	 * Reads the poster flag; FilesScreen calls it both to pick the body and to decide which tab
	 * shows a count.
	 */
	public static final boolean isPosterMode(SnapshotState state) {
		return (Boolean) state.getValue();
	}

	/**
	 * Reads the query text; used by the empty card both to pick its title and to quote the query.
	 */
	public static final String queryText(SnapshotState state) {
		return (String) state.getValue();
	}

	/** Single-line text field that takes focus as soon as it appears. */
	public static final void ErrorBanner(String message, Function1 onRetry, ComposeContext composer, int changed) {
		composer.Z(-486973331);
		// Only message and onRetry are checked; 0x13 and 18 below follow the same two-pair rule as
		// in Label.
		int dirty = changed | (composer.f(message) ? 4 : 2) | (composer.h(onRetry) ? 32 : 16);
		if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
			Object focus = composer.N();
			kr4 empty = pd0.a;
			// The focus requester is created once and kept, so the same requester is attached to
			// the field on every pass.
			if (focus == empty) {
				focus = new FocusRequester();
				composer.i0(focus);
			}
			FocusRequester focusRequester = (FocusRequester) focus;
			Object requestFocus = composer.N();
			if (requestFocus == empty) {
				requestFocus = new SearchFocusEffect(focusRequester, null, 1);
				composer.i0(requestFocus);
			}
			// The focus effect is keyed on Unit.INSTANCE, a constant, so the key never changes
			// between passes and the stored effect is created only once.
			EffectsAndDialog.e(composer, (Function2) requestFocus, Unit.INSTANCE);
			RoundedCornerShape shape = Shapes.b(12.0F);
			TextFieldFocus fieldLayout = PlatformHelpers.c(12.0F, composer);
			TextStyle textStyle = new TextStyle(gr2.i, qa4.c(16), null, 0L, 0, 0L, 16777212);
			SolidColorBrush cursorBrush = new SolidColorBrush(gr2.o);
			boolean layoutFlag = fieldLayout.a;
			// message is passed as the field's value and onRetry as its change callback;
			// FilesScreen supplies the query and SearchQueryChange here, and the shape and message
			// also go to the decoration.
			BasicTextField.a(message, onRetry, xo5.X(jz1.U(EmptyModifier.INSTANCE, 16.0F, 4.0F), focusRequester).c(fieldLayout.b), false, layoutFlag, textStyle, null, null, true, 0, 0, null,
					null, null, cursorBrush, ComposableLambdas.t(1191385194, new SearchFieldDecoration(6, shape, message), composer), composer, dirty & 0xe | 0x6030000 | dirty & 0x70,
					221184, 16072);
		} else {
			composer.T();
		}
		jh3 scope = composer.t();
		if (scope != null) {
			scope.d = new ErrorBannerRestart(message, onRetry, changed, 1);
		}
	}

	/** Pill-shaped tab with icon, title and an optional count; gradient when selected. */
	public static final void SectionHeader(String title, IconVector icon, Integer count, boolean selected, Function0 onClick, ComposeContext composer, int changed) {
		composer.Z(1040263686);
		// title has no check of its own, so its bits come only from changed; the five-pair mask
		// below still includes them.
		int dirty = changed | (composer.f(icon) ? 32 : 16) | (composer.f(count) ? 256 : 128) | (composer.g(selected) ? 2048 : 1024)
				| (composer.h(onClick) ? 16384 : 8192);
		if (composer.Q(dirty & 1, (dirty & 0x2493) != 9362)) {
			RoundedCornerShape shape = Shapes.a();
			EmptyModifier base = EmptyModifier.INSTANCE;
			jn2 clipped = xo5.O(base, shape);
			jn2 background;
			// Selected tabs get a two-color gradient from gr2.m to gr2.n and white content;
			// unselected tabs get a solid gr2.c background, uv3.t with width 1.0 and gr2.f, and
			// muted content.
			if (selected) {
				x70[] colors = new x70[2];
				long startColor = gr2.m;
				colors[0] = new x70(startColor);
				long endColor = gr2.n;
				colors[1] = new x70(endColor);
				background = BackgroundAndLazyGrid.l(base, kr4.u(vj0.B(colors)), null, 0.0F, 6);
			} else {
				jn2 filled = BackgroundAndLazyGrid.m(base, gr2.c, BackHandlerAndIconButton.h);
				background = uv3.t(1.0F, gr2.f, filled, shape);
			}
			jn2 rowModifier = jz1.U(xl.l(clipped.c(background), false, null, onClick, 15), 16.0F, 9.0F);
			VerticalAlignment centerAlignment = wb1.C;
			RowPolicy rowPolicy = RowLayout.measurePolicy(uv3.a, centerAlignment, composer, 48);
			int rowHash = Long.hashCode(composer.T);
			s43 rowLocals = composer.l();
			jn2 rowMaterialized = zh5.R(composer, rowModifier);
			NodeConstructor nodeFactory = ld0.b;
			composer.b0();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.l0();
			}
			qa4.i(composer, ld0.e, rowPolicy);
			qa4.i(composer, ld0.d, rowLocals);
			qa4.d(composer, rowHash, ld0.f);
			qa4.h(composer, ld0.g);
			qa4.i(composer, ld0.c, rowMaterialized);
			long tint = selected ? x70.c : gr2.j;
			MaterialIcon.a(icon, null, b24.i(base, 18.0F), tint, composer, dirty >> 3 & 0xe | 0x1b0, 0);
			uv3.n(composer, b24.m(base, 8.0F));
			tf4.b(title, null, selected ? x70.c : gr2.j, qa4.c(15), uh1.v, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
					262058);
			// The count is drawn only when not null, at 80% alpha, after an 8-unit spacer.
			if (count != null) {
				composer.Y(-1958496553);
				uv3.n(composer, b24.m(base, 8.0F));
				tf4.b(String.valueOf(count.intValue()), null, x70.b(0.8F, x70.c), qa4.c(13), null, 0L, null, 0L, 0,
						false, 0, 0, null, composer, 24960, 0, 262122);
				composer.p(false);
			} else {
				composer.Y(-1958364896);
				composer.p(false);
			}
			composer.p(true);
		} else {
			composer.T();
		}
		jh3 scope = composer.t();
		if (scope != null) {
			scope.d = new BrowserSectionHeaderRestart(title, icon, count, selected, onClick, changed);
		}
	}

	/**
	 * Grid card for an entry. Media info is looked up once per path; without a
	 * match a bare placeholder with the entry's name is shown.
	 */
	public static final void FileCard(DirectoryEntry entry, FilesViewModel viewModel, boolean isMovie, Function0 onMatch, ComposeContext composer, int changed) {
		composer.Z(1827147437);
		int dirty = changed | (composer.f(entry) ? 4 : 2) | (composer.h(viewModel) ? 32 : 16) | (composer.g(isMovie) ? 256 : 128) | (composer.h(onMatch) ? 2048 : 1024);
		if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
			// Media info is stored against entry.path only, so a new entry object with the same
			// path keeps the earlier info.
			boolean pathChanged = composer.f(entry.path);
			Object remembered = composer.N();
			String yearText = null;
			if (pathChanged || remembered == pd0.a) {
				boolean directory = entry.isDirectory();
				DirectoryMediaProvider provider = viewModel.provider;
				MediaItem found;
				// Directories go through folderInfo with a title taken from the path, and files
				// through fileInfo; with no provider both give null.
				if (directory) {
					if (provider != null) {
						found = provider.folderInfo(entry, DirectoryMediaProvider.titleFromPath(entry.path));
					} else {
						found = null;
					}
				} else if (provider != null) {
					found = provider.fileInfo(entry);
				} else {
					found = null;
				}
				if (found == null) {
					// A fallback item holding only the path and name keeps the card drawable when
					// no provider result exists.
					remembered = new MediaItem(entry.path, entry.name());
				} else {
					remembered = found;
				}
				composer.i0(remembered);
			}
			MediaItem info = (MediaItem) remembered;
			boolean showAsFolder;
			// A directory is drawn as a movie card when isMovie is true; only then does it get a
			// year subtitle instead of "Folder", and a missing year leaves the subtitle empty.
			if (entry.isDirectory() && !isMovie) {
				showAsFolder = true;
			} else {
				showAsFolder = false;
			}
			String subtitle;
			if (showAsFolder) {
				subtitle = "Folder";
			} else {
				Integer year = info.year;
				if (year != null) {
					yearText = String.valueOf(year.intValue());
				}
				subtitle = yearText == null ? "" : yearText;
			}
			NebulaComponents.FolderCard(info, onMatch, null, null, subtitle, 0, false, false, showAsFolder, ComposableLambdas.t(638460183, new FileCardOverlay(showAsFolder, info), composer), null, composer,
					dirty >> 6 & 0x70 | 0x30000c00, 0, 1252);
		} else {
			composer.T();
		}
		jh3 scope = composer.t();
		if (scope != null) {
			scope.d = new FileCardRestart(entry, viewModel, isMovie, onMatch, changed, 2);
		}
	}

	/**
	 * Handles a tap on an entry: in poster mode a media folder opens its details
	 * (merging its sources into the cached entry), other folders are entered,
	 * and playable files are cached and selected.
	 */
	public static final void onEntryClick(DirectoryMediaProvider provider, FilesViewModel viewModel, Function1 onOpen, Function1 onSelect, SnapshotState posterMode, SnapshotState query, DirectoryEntry entry) {
		MutableStateFlow state = viewModel.mutableUiState;
		MediaRepository repository = viewModel.repository;
		DirectoryMediaProvider modelProvider = viewModel.provider;
		boolean directory = entry.isDirectory();
		String path = entry.path;
		// The media-folder route needs a directory, poster mode on, the provider argument present
		// and isMediaFolder true; the lookup itself uses viewModel.provider.
		if (directory && (Boolean) posterMode.getValue() && provider != null && DirectoryMediaProvider.isMediaFolder(entry)) {
			MediaItem info;
			if (modelProvider != null) {
				info = modelProvider.folderInfo(entry, DirectoryMediaProvider.titleFromPath(path));
				if (info != null) {
					ConcurrentHashMap cache = repository.mediaCache;
					String id = info.id;
					MediaItem cached = (MediaItem) cache.get(id);
					// The first info for an id is stored as is; a later one is merged into the
					// cached item instead of replacing it.
					if (cached == null) {
						cache.put(id, info);
					} else {
						// Cached sources come first, and duplicates are dropped by
						// providerId+path, keeping the first occurrence: cached
						// [(p1,"/a"),(p1,"/b")] plus new [(p1,"/b"),(p2,"/b")] gives three
						// sources.
						List merged = CollectionsKt.plus(cached.items, info.items);
						HashSet seen = new HashSet<>();
						ArrayList unique = new ArrayList<>();
						int size = merged.size();
						int index = 0;
						while (index < size) {
							Object item = merged.get(index);
							index++;
							ItemRef source = (ItemRef) item;
							if (seen.add(source.providerId + source.path)) {
								unique.add(item);
							}
						}
						// The merged item keeps the cached item's other fields, with only its
						// sources replaced, and goes back into the cache under its id.
						info = MediaItem.withItems(cached, unique);
						cache.put(info.id, info);
					}
				} else {
					info = null;
				}
			} else {
				info = null;
			}
			// With no info the tap falls back to entering the folder; unlike the plain folder
			// route below, the query is kept.
			if (info != null) {
				onOpen.invoke(info);
				return;
			}
			viewModel.navigateTo(CollectionsKt.plus(((FilesUiState) state.getValue()).path, path));
			return;
		}
		if (entry.isDirectory()) {
			// The query is cleared first so the folder being entered is not filtered by the old
			// search.
			query.setValue("");
			// The new path is the current path list with this entry's path appended, so the
			// breadcrumbs gain one crumb.
			viewModel.navigateTo(CollectionsKt.plus(((FilesUiState) state.getValue()).path, path));
			return;
		}
		Set extensions = ReleaseParser.stopWords;
		// Files that ReleaseParser.isStopWord rejects, and any file while there is no provider, are ignored on tap.
		if (modelProvider != null && ReleaseParser.isStopWord(entry.name())) {
			MediaItem info = modelProvider.fileInfo(entry);
			// The item is cached under its id before onSelect runs, so a lookup by that id made
			// during selection already finds it.
			repository.mediaCache.put(info.id, info);
			onSelect.invoke(info);
		}
	}
}
