/*
 * Builds the reusable pieces of the media screens: titles, headers, letter avatars, cards, tab
 * bars, badges and small indicators. Each one is a static method that takes a ComposeContext composer plus
 * changed and defaults bit masks. Every method follows one pattern. It packs a per-parameter
 * result into a dirty mask and hands a boolean from that mask to composer.Q, which picks either
 * the drawing branch or the branch that calls T. On the drawing path it fills in defaulted
 * parameters and emits nested nodes. It always ends by storing a new object, built from the
 * resolved arguments, into scope.d. Larger cards reuse smaller ones: StorageCard and FolderCard
 * layer LetterAvatar under ItemLabel, ServerCard uses LogoMark and ColoredTitle, the section
 * methods use SectionHeader, and BigNumberBadge wraps a poster-only FolderCard. The two static
 * gradient lists are the only shared state, and they are only read after class initialisation.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class NebulaComponents {
    // Gradient colour pairs for letter avatars.
    public static final List primaryGradients;
    // Gradient colour pairs for category cards.
    public static final List secondaryGradients;
    /**
     * Built once from CardShapeBuilder(5) and shared. Only CategoryCard uses it, to pass its card through
     * xo5.O.
     */
    public static final GenericShape cardShape;

    static {
        // Each Pair holds two x70 colours: the first gradient stop, then the second.
        Pair[] primary = new Pair[8];
        primary[0] = new Pair(new x70(ColorsAndOffset.d(4281998476L)), new x70(ColorsAndOffset.d(4289735311L)));
        primary[1] = new Pair(new x70(ColorsAndOffset.d(4286196242L)), new x70(ColorsAndOffset.d(4291398172L)));
        primary[2] = new Pair(new x70(ColorsAndOffset.d(4287371850L)), new x70(ColorsAndOffset.d(4292887914L)));
        primary[3] = new Pair(new x70(ColorsAndOffset.d(4283046556L)), new x70(ColorsAndOffset.d(4288363480L)));
        primary[4] = new Pair(new x70(ColorsAndOffset.d(4281019484L)), new x70(ColorsAndOffset.d(4284107420L)));
        primary[5] = new Pair(new x70(ColorsAndOffset.d(4279131717L)), new x70(ColorsAndOffset.d(4280264314L)));
        primary[6] = new Pair(new x70(ColorsAndOffset.d(4280045178L)), new x70(ColorsAndOffset.d(4281305798L)));
        primary[7] = new Pair(new x70(ColorsAndOffset.d(4279194976L)), new x70(ColorsAndOffset.d(4280982170L)));
        // The List made here has size 8. That size is the divisor LetterAvatar uses when it picks
        // a gradient.
        primaryGradients = vj0.B(primary);
        Pair[] secondary = new Pair[6];
        // This entry repeats the exact literals of primary[5], so one category colour and one
        // avatar colour come out identical.
        secondary[0] = new Pair(new x70(ColorsAndOffset.d(4279131717L)), new x70(ColorsAndOffset.d(4280264314L)));
        secondary[1] = new Pair(new x70(ColorsAndOffset.d(4286199056L)), new x70(ColorsAndOffset.d(4291397146L)));
        secondary[2] = new Pair(new x70(ColorsAndOffset.d(4289733711L)), new x70(ColorsAndOffset.d(4292367962L)));
        secondary[3] = new Pair(new x70(ColorsAndOffset.d(4280048750L)), new x70(ColorsAndOffset.d(4281244320L)));
        secondary[4] = new Pair(new x70(ColorsAndOffset.d(4282067596L)), new x70(ColorsAndOffset.d(4286205920L)));
        secondary[5] = new Pair(new x70(ColorsAndOffset.d(4279713420L)), new x70(ColorsAndOffset.d(4281301974L)));
        secondaryGradients = vj0.B(secondary);
        // The static block runs once, when the class initialises. After that, the three fields are
        // only read.
        cardShape = new GenericShape(new CardShapeBuilder(5));
    }

    /**
     * Draws title as a single styled text at fontSize, with weight uh1.x, letter spacing -0.5 and
     * a foreground taken from ThemeBrushes.a when present. Bit 2 of defaults marks title as not supplied,
     * and the drawing path then uses a fixed built-in title. fontSize takes dirty slot 0 (mask 6,
     * values 2 or 4) and title takes slot 1 (mask 0x30, values 16 or 32).
     */
    public static final void ColoredTitle(long fontSize, String title, ComposeContext composer, int changed, int defaults) {
        // This is read first so it is ready as the foreground if ThemeBrushes.a turns out to be null.
        TextForegroundStyle fallbackForeground = wb1.i0;
        composer.Z(1854058258);
        int dirty;
        // Each parameter owns a three-bit slot after bit 0. If the caller already filled the slot
        // in changed, it is taken as is. Otherwise it becomes 4 or 2 according to the composer.e
        // result. In the slot 0 example, fontSize yields 4 or 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.e(fontSize) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int titleDefault = defaults & 2;
        String text;
        if (titleDefault != 0) {
            // A defaulted slot gets both bits, 0x30. The check below only looks at the slot's low
            // bit (0x10), which is set here, so a defaulted title counts like one whose slot reads
            // 2.
            dirty |= 0x30;
            text = title;
        } else if ((changed & 0x30) == 0) {
            text = title;
            dirty |= composer.f(title) ? 32 : 16;
        } else {
            text = title;
        }
        // 0x13 keeps bit 0 and the low bit of slots 0 and 1. 18 is 2 + 16, the value when both
        // slots read 2 and bit 0 is clear. If fontSize instead reports 4, dirty & 0x13 is 20 (0x14
        // with bit 0x10), so the second argument of Q becomes true.
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            if (titleDefault != 0) {
                // The default text is applied only on the drawing path. The object stored in
                // scope.d at the end receives this resolved text rather than the caller's null.
                text = "Nebula";
            }
            Object defaultStyle = TextStyle.d;
            LinearGradientBrush brush = ThemeBrushes.a;
            uh1 weight = uh1.x;
            // These four values feed straight into SpanStyle and ParagraphStyle below. Only the span's foreground
            // depends on a runtime check.
            long letterSpacing = qa4.b(-0.5);
            long background = x70.g;
            long lineHeight = TextUnits.c;
            // When ThemeBrushes.a is non-null, the span uses a BrushStyle built from it with Float.NaN as the
            // second argument. The fallbackForeground read at the top is used only when ThemeBrushes.a is
            // null.
            TextForegroundStyle foreground = brush != null ? new BrushStyle(brush, Float.NaN) : fallbackForeground;
            SpanStyle spanStyle = new SpanStyle(foreground, fontSize, weight, null, null, null, null, letterSpacing, null, null, null,
                    background, null, null, null);
            ParagraphStyle paragraphStyle = new ParagraphStyle(0, 0, lineHeight, null, null, null, 0, 0, null);
            // dirty >> 3 & 0xe moves title's slot 1 (bits 0x70) down into slot 0, which is the
            // slot of tf4.b's first argument, the text.
            tf4.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(spanStyle, paragraphStyle, null),
                    composer, dirty >> 3 & 0xe, 0, 131070);
        } else {
            composer.T();
        }
        // This runs after both branches, so the stored object always carries the current fontSize
        // and text together with the caller's original changed and defaults.
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new ColoredTitleRestart(changed, defaults, fontSize, text);
        }
    }

    /**
     * Tells whether item is in the current list held by the StateFlow of the Dependencies store
     * (field b, then v), and returns a callback that toggles it. An item counts as present when
     * some entry's id field a matches item.a under jz1.j. The result is a Pair of the Boolean and
     * a Function0. The Function0 is rebuilt only when the coroutine scope, the store or the item changes.
     */
    public static final Pair rememberSelectionState(MediaItem item, ComposeContext composer) {
        // Calling getClass on a null item throws a NullPointerException before any state is read.
        item.getClass();
        MyListStore store = ((Dependencies) composer.j(LocalDependencies.a)).b;
        StateFlow flow = store.v;
        boolean selected = false;
        ReadableState state = jz1.p(flow, composer, 0);
        // A new CoroutineScope is made by EffectsAndDialog.A and handed to i0 only when N yields the pd0.a marker.
        // On every other pass the value from N is reused as is.
        Object remembered = composer.N();
        kr4 empty = pd0.a;
        if (remembered == empty) {
            remembered = EffectsAndDialog.A(composer);
            composer.i0(remembered);
        }
        CoroutineScope coroutineScope = (CoroutineScope) remembered;
        List items = ((MyListState) state.getValue()).a;
        search: {
            // An empty list skips the scan, so selected stays false.
            if (items == null || !items.isEmpty()) {
                Iterator iterator = items.iterator();
                // The loop stops at the first entry whose id a matches item.a. If it runs past the
                // last entry, it breaks out of the labelled block with selected still false.
                do {
                    if (!iterator.hasNext()) {
                        break search;
                    }
                } while (!jz1.j(((MediaItem) iterator.next()).id, item.id));
                selected = true;
            }
        }
        Boolean isSelected = selected;
        // The non-short-circuit | makes all three h calls run on every pass, even when an earlier
        // one already returned true.
        boolean invalid = composer.h(coroutineScope) | composer.h(store) | composer.h(item);
        Object toggle = composer.N();
        if (invalid || toggle == empty) {
            // ClickCallbacks with tag 4 captures the scope, store and item. It is stored through i0, so later
            // passes reuse the same object until one of the three h calls reports true.
            toggle = new ClickCallbacks(4, coroutineScope, store, item);
            composer.i0(toggle);
        }
        Function0 onToggle = (Function0) toggle;
        return new Pair(isSelected, onToggle);
    }

    /**
     * Draws a header: an accentBar with a two-colour gradient, a 12-wide b24.m piece, then a
     * column. The column's first row holds the title, weighted with LayoutWeightElement(1.0F), followed by the
     * trailing content, and an optional subtitle sits below. Bits 4 and 8 of defaults replace
     * modifier and trailing with EmptyModifier.INSTANCE and vj0.a. The bar is 46 tall with a subtitle and 24
     * without.
     */
    public static final void TitledHeader(String title, String subtitle, jn2 modifier, Function2 trailing, ComposeContext composer,
            int changed, int defaults) {
        title.getClass();
        composer.Z(-1903686718);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        jn2 mod;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            mod = modifier;
        } else if ((changed & 0x180) == 0) {
            mod = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            mod = modifier;
        }
        int trailingDefault = defaults & 8;
        Function2 content;
        if (trailingDefault != 0) {
            dirty |= 0xc00;
            content = trailing;
        } else if ((changed & 0xc00) == 0) {
            content = trailing;
            dirty |= composer.h(trailing) ? 2048 : 1024;
        } else {
            content = trailing;
        }
        // 0x493 covers bit 0 and the low bit of slots 0 to 3. 1170 is 2 + 16 + 128 + 1024, the
        // all-2 pattern. Defaulted slots are 0x180 and 0xc00, and each still carries its low bit,
        // so defaults alone never make the draw condition true.
        if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                mod = companion;
            }
            // Assigning content here matters because the stored object at the end receives vj0.a,
            // not the null trailing, when bit 8 was set.
            content = trailingDefault != 0 ? vj0.a : content;
            jn2 padded = jz1.X(mod, 16.0F, 0.0F, 16.0F, 14.0F, 2);
            VerticalAlignment centerVertically = wb1.C;
            StartArrangement start = uv3.a;
            RowPolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, padded);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            // From the hashCode read to setModifier, this sequence repeats for every node in this
            // file. It reads composer.T's hash and l(), runs the modifier through zh5.R, calls b0,
            // calls k(factory) when S is true and l0 otherwise, then applies policy, locals, key
            // and modifier through qa4 in that order. A later p(true) pairs with each b0.
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            be setMeasurePolicy = ld0.e;
            qa4.i(composer, setMeasurePolicy, rowPolicy);
            be setLocalMap = ld0.d;
            qa4.i(composer, setLocalMap, localMap);
            Integer key = hashCode;
            be setCompositeKey = ld0.f;
            qa4.d(composer, key, setCompositeKey);
            ApplyNodeUpdates keyAction = ld0.g;
            qa4.h(composer, keyAction);
            be setModifier = ld0.c;
            qa4.i(composer, setModifier, materialized);
            // accentBar is 4 wide. Its height depends only on whether subtitle is null, and it is
            // passed through xo5.O with Shapes.a.
            jn2 accentBar = xo5.O(b24.e(b24.m(companion, 4.0F), subtitle != null ? 46.0F : 24.0F), Shapes.a);
            x70[] accentColors = new x70[2];
            long top = gr2.o;
            accentColors[0] = new x70(top);
            long bottom = gr2.m;
            accentColors[1] = new x70(bottom);
            // gr2.o is the first entry and gr2.m the second. kr4.w receives them in that order,
            // and BackgroundAndLazyGrid.l applies the result to accentBar.
            hy.a(BackgroundAndLazyGrid.l(accentBar, kr4.w(vj0.B(accentColors), 0.0F, 14), null, 0.0F, 6), composer, 0);
            uv3.n(composer, b24.m(companion, 12.0F));
            r80 columnPolicy = p80.a(uv3.b, wb1.E, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            s43 columnLocals = composer.l();
            jn2 columnModifier = zh5.R(composer, companion);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, setMeasurePolicy, columnPolicy);
            qa4.i(composer, setLocalMap, columnLocals);
            // ib3.u stands where the outer row used qa4.d followed by qa4.h, and it is given the
            // same key setter and key action.
            ib3.u(columnHash, composer, setCompositeKey, composer, keyAction);
            qa4.i(composer, setModifier, columnModifier);
            RowPolicy titleRowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int titleRowHash = Long.hashCode(composer.T);
            s43 titleRowLocals = composer.l();
            jn2 titleRowModifier = zh5.R(composer, companion);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, setMeasurePolicy, titleRowPolicy);
            qa4.i(composer, setLocalMap, titleRowLocals);
            ib3.u(titleRowHash, composer, setCompositeKey, composer, keyAction);
            qa4.i(composer, setModifier, titleRowModifier);
            long titleColor = gr2.i;
            long titleSize = qa4.c(22);
            uh1 weight = uh1.w;
            // LayoutWeightElement(1.0F, false) weights the title so the trailing content follows it in the same
            // row. dirty & 0xe forwards title's own slot 0 unchanged.
            tf4.b(title, new LayoutWeightElement(1.0F, false), titleColor, titleSize, weight, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    dirty & 0xe | 0x186180, 24960, 241576);
            // dirty >> 9 & 0xe moves trailing's slot 3 (0x1c00) down into slot 0 of the value
            // content.h receives. For example, 0x800 becomes 0x4.
            content.invoke(composer, dirty >> 9 & 0xe);
            // This p(true) pairs with the b0 of the title row. The title and trailing content are
            // now closed before the subtitle is placed under them.
            composer.p(true);
            // The two branches open Y with different keys, and each is closed by the p(false) that
            // follows. This keeps the calls balanced whichever branch runs.
            if (subtitle != null) {
                composer.Y(-449977029);
                // dirty >> 3 & 0xe moves subtitle's slot 1 into slot 0. The subtitle uses size 14
                // and colour gr2.k, against the title's 22 and gr2.i.
                tf4.b(subtitle, null, gr2.k, qa4.c(14), null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                        dirty >> 3 & 0xe | 0x6180, 24960, 241642);
            } else {
                composer.Y(-449885734);
            }
            composer.p(false);
            // These two calls close the column and then the outer row, the reverse of the order in
            // which they were opened.
            composer.p(true);
            composer.p(true);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            // HeaderRestart with tag 1 receives mod and content as resolved on this pass, with the caller's
            // changed and defaults.
            scope.d = new HeaderRestart(title, subtitle, mod, content, changed, defaults, 1);
        }
    }

    /**
     * Fills modifier with a two-stop gradient chosen by the first letter or digit of name, and
     * hands a LetterAvatarContent through ComposableLambdas.t to LazyRowAndBoxLayouts.a to draw on top. Bits 4, 8, 0x10 and 0x20 of defaults set
     * label, year, isFolder and showInitial to null, null, false and true. Since the index depends
     * only on the upper-cased initial, names with the same initial always share a gradient.
     */
    public static final void LetterAvatar(String name, jn2 modifier, String label, Integer year, boolean isFolder,
            boolean showInitial, ComposeContext composer, int changed, int defaults) {
        name.getClass();
        composer.Z(686315994);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        int labelDefault = defaults & 4;
        String labelText;
        if (labelDefault != 0) {
            dirty |= 0x180;
            labelText = label;
        } else if ((changed & 0x180) == 0) {
            labelText = label;
            dirty |= composer.f(label) ? 256 : 128;
        } else {
            labelText = label;
        }
        int yearDefault = defaults & 8;
        if (yearDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(year) ? 2048 : 1024;
        }
        int folderDefault = defaults & 0x10;
        if (folderDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(isFolder) ? 16384 : 8192;
        }
        int initialDefault = defaults & 0x20;
        if (initialDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(showInitial) ? 131072 : 65536;
        }
        int index = 0;
        Integer yearValue;
        // 0x12493 covers bit 0 and the low bit of slots 0 to 5. 74898 is 0x12492, every one of the
        // six slots reading 2.
        if (composer.Q(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (labelDefault != 0) {
                labelText = null;
            }
            if (yearDefault != 0) {
                yearValue = null;
            } else {
                yearValue = year;
            }
            if (folderDefault != 0) {
                isFolder = false;
            }
            if (initialDefault != 0) {
                showInitial = true;
            }
            // The first letter or digit of the name picks the initial and the gradient.
            Character firstChar;
            // The scan starts at index 0 and stops at the first letter or digit. An empty name, or
            // one made only of symbols such as "--", leaves firstChar null.
            while (true) {
                if (index >= name.length()) {
                    firstChar = null;
                    break;
                }
                char charAt = name.charAt(index);
                if (Character.isLetterOrDigit(charAt)) {
                    firstChar = charAt;
                    break;
                }
                index++;
            }
            char initial;
            if (firstChar != null) {
                // Upper-casing makes "anna" and "Anna" pick the same gradient. The '#' branch
                // covers names with no letter or digit at all.
                initial = Character.toUpperCase(firstChar.charValue());
            } else {
                initial = '#';
            }
            x70[] colors = new x70[2];
            List gradients = NebulaComponents.primaryGradients;
            // The index is the char code modulo 8. 'A' (65) gives 1, 'Z' (90) gives 2, '0' (48)
            // gives 0 and '#' (35) gives 3. A char code is never negative, so the index always
            // lies in 0..7.
            Pair pair = (Pair) gradients.get(initial % gradients.size());
            long first = ((x70) pair.getFirst()).a;
            long second = ((x70) pair.getSecond()).a;
            colors[0] = new x70(first);
            colors[1] = new x70(second);
            List list = vj0.B(colors);
            // The colour list becomes a LinearGradientBrush applied to the caller's modifier. LetterAvatarContent receives the
            // initial, both flags, the name, labelText and yearValue, already resolved from their
            // defaults.
            LazyRowAndBoxLayouts.a(xo5.P(BackgroundAndLazyGrid.l(modifier, new LinearGradientBrush(list, null, 0L, 9187343241974906880L), null, 0.0F, 6)), null,
                    ComposableLambdas.t(-1526739644, new LetterAvatarContent(initial, isFolder, showInitial, name, labelText, yearValue), composer),
                    composer, 3072);
        } else {
            composer.T();
            // On this path the caller's year is kept unchanged, so the stored object repeats
            // exactly what was passed in.
            yearValue = year;
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new LetterAvatarRestart(name, modifier, labelText, yearValue, isFolder, showInitial, changed, defaults);
        }
    }

    /**
     * Draws a row of LogoMark at 34, a gap of 8, and a column with ColoredTitle above a small
     * subtitle line. Bits 1, 2 and 4 of defaults replace title, subtitle and modifier with two
     * fixed built-in texts and EmptyModifier.INSTANCE. Because title is the first parameter, its slot becomes 6
     * when defaulted instead of being compared.
     */
    public static final void ServerCard(String title, String subtitle, jn2 modifier, ComposeContext composer, int changed,
            int defaults) {
        composer.Z(1970211360);
        int titleDefault = defaults & 1;
        String titleText;
        int dirty;
        if (titleDefault != 0) {
            dirty = changed | 6;
            titleText = title;
        } else if ((changed & 6) == 0) {
            titleText = title;
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            titleText = title;
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String subtitleText;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            subtitleText = subtitle;
        } else if ((changed & 0x30) == 0) {
            subtitleText = subtitle;
            dirty |= composer.f(subtitle) ? 32 : 16;
        } else {
            subtitleText = subtitle;
        }
        int modifierDefault = defaults & 4;
        jn2 mod;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            mod = modifier;
        } else if ((changed & 0x180) == 0) {
            mod = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            mod = modifier;
        }
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            // Defaults are resolved only after the dirty mask was built from the caller's values.
            // The mask therefore reflects the arguments, not these texts.
            titleText = titleDefault != 0 ? "Nebula" : titleText;
            subtitleText = subtitleDefault != 0 ? "BDIX streaming" : subtitleText;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                mod = companion;
            }
            VerticalAlignment centerVertically = wb1.C;
            RowPolicy rowPolicy = RowLayout.measurePolicy(uv3.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, mod);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            be setMeasurePolicy = ld0.e;
            qa4.i(composer, setMeasurePolicy, rowPolicy);
            be setLocalMap = ld0.d;
            qa4.i(composer, setLocalMap, localMap);
            Integer key = hashCode;
            be setCompositeKey = ld0.f;
            qa4.d(composer, key, setCompositeKey);
            ApplyNodeUpdates keyAction = ld0.g;
            qa4.h(composer, keyAction);
            be setModifier = ld0.c;
            qa4.i(composer, setModifier, materialized);
            // 34 is the size. changed 6 fills LogoMark's slot 0 with both bits, so the check there
            // sees the low bit set.
            LogoMark(34.0F, composer, 6);
            uv3.n(composer, b24.m(companion, 8.0F));
            r80 columnPolicy = p80.a(uv3.b, wb1.E, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            s43 columnLocals = composer.l();
            jn2 columnModifier = zh5.R(composer, companion);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, setMeasurePolicy, columnPolicy);
            qa4.i(composer, setLocalMap, columnLocals);
            ib3.u(columnHash, composer, setCompositeKey, composer, keyAction);
            qa4.i(composer, setModifier, columnModifier);
            // dirty << 3 & 0x70 lifts title's slot 0 into ColoredTitle's slot 1, where its title
            // lives. The 6 fills fontSize's slot, and defaults 0 means the text passed here is
            // always used there.
            ColoredTitle(qa4.c(22), titleText, composer, dirty << 3 & 0x70 | 6, 0);
            // subtitleText's slot 1 moves into slot 0 for tf4.b. Size 9, qa4.b(1.2) and line
            // height 9 give this line a small, wide-spaced look under the 22 title.
            tf4.b(subtitleText, null, gr2.j, qa4.c(9), null, qa4.b(1.2), null, qa4.c(9), 2, false, 1, 0, null, composer,
                    dirty >> 3 & 0xe | 0x6006180, 25008, 239338);
            // These two calls close the text column and then the outer row.
            composer.p(true);
            composer.p(true);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new ServerCardRestart(titleText, subtitleText, mod, changed, defaults);
        }
    }

    /**
     * Draws a square of the given size through CanvasAndSpecs.b, using a LogoMarkDraw(23) draw object that is created
     * once and then reused. size is never compared here, so only the slot the caller fills in
     * changed decides the check: (changed & 3) != 2.
     */
    public static final void LogoMark(float size, ComposeContext composer, int changed) {
        composer.Z(644166093);
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            jn2 modifier = b24.i(EmptyModifier.INSTANCE, size);
            Object onDraw = composer.N();
            // The draw object does not depend on size, so it is made only when N yields the pd0.a
            // marker and is never rebuilt.
            if (onDraw == pd0.a) {
                onDraw = new LogoMarkDraw(23);
                composer.i0(onDraw);
            }
            CanvasAndSpecs.b(modifier, (Function1) onDraw, composer, 48);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new LogoMarkRestart(size, changed, 0);
        }
    }

    /**
     * Passes onDismiss and five content pieces built by ComposableLambdas.t to EffectsAndDialog.a. These are ConfirmOrRestartLambda(3) holding
     * both callbacks, ActionSheetDismiss on onDismiss, a fixed AlignLambda(5) and ActionSheetBody holding the title. The container
     * colour is gr2.c.
     */
    public static final void ActionSheet(String title, Function0 onConfirm, Function0 onDismiss, ComposeContext composer, int changed) {
        onConfirm.getClass();
        onDismiss.getClass();
        composer.Z(1461311076);
        // The mask is built from the f and h results on every call, without first checking the
        // caller's slots. 0x2493 against 9362 (0x2492) then needs bit 0 clear and slots 0 to 4
        // reading 2.
        int dirty = changed | (composer.f(title) ? 32 : 16) | (composer.h(onConfirm) ? 2048 : 1024);
        if (composer.Q(dirty & 1, (dirty & 0x2493) != 9362)) {
            long containerColor = gr2.c;
            EffectsAndDialog.a(onDismiss, ComposableLambdas.t(-229452516, new ConfirmOrRestartLambda(3, onConfirm, onDismiss), composer), null,
                    ComposableLambdas.t(-1846892966, new ActionSheetDismiss(onDismiss, 0, (byte) 0), composer),
                    ComposableLambdas.t(830633880, new AlignLambda(5, (byte) 0), composer), ComposableLambdas.t(-2125569993, new ActionSheetBody(2, title), composer), null,
                    containerColor, 0L, 0L, 0L, null, composer, 102435894, 0, 16020);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionSheetRestart(title, onConfirm, onDismiss, changed, 5);
        }
    }

    /**
     * Draws a 220-wide card that calls onClick when tapped, for one record. It holds a framed box
     * and then, below it, the item title and the text from record.a(). Inside the box, in drawing
     * order, are LetterAvatar, ItemLabel, a fixed-colour layer, a round play button and a bottom
     * track whose filled part is record.d over record.e.
     */
    public static final void StorageCard(ItemRecord record, Function0 onClick, ComposeContext composer, int changed) {
        record.getClass();
        MediaItem item = record.a;
        onClick.getClass();
        composer.Z(916164046);
        // record takes slot 0 and onClick takes slot 1. Both are compared with h on every call.
        int dirty = changed | (composer.h(record) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            jn2 sized = PlatformHelpers.d(b24.m(companion, 220.0F));
            RoundedCornerShape shape = ThemeBrushes.d;
            jn2 clickable = xl.l(xo5.O(sized, shape), false, null, onClick, 15);
            r80 columnPolicy = p80.a(uv3.b, wb1.E, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, clickable);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            be setMeasurePolicy = ld0.e;
            qa4.i(composer, setMeasurePolicy, columnPolicy);
            be setLocalMap = ld0.d;
            qa4.i(composer, setLocalMap, localMap);
            Integer key = hashCode;
            be setCompositeKey = ld0.f;
            qa4.d(composer, key, setCompositeKey);
            ApplyNodeUpdates keyAction = ld0.g;
            qa4.h(composer, keyAction);
            be setModifier = ld0.c;
            qa4.i(composer, setModifier, materialized);
            jn2 frame = xo5.O(LazyRowAndBoxLayouts.q(b24.d(companion, 1.0F), 1.6F), shape);
            long surface = gr2.c;
            RectangleShape rectangle = BackHandlerAndIconButton.h;
            jn2 framed = BackgroundAndLazyGrid.m(frame, surface, rectangle);
            BoxAlignment center = wb1.s;
            sh2 boxPolicy = hy.d(center, false);
            int boxHash = Long.hashCode(composer.T);
            s43 boxLocals = composer.l();
            jn2 boxModifier = zh5.R(composer, framed);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, setMeasurePolicy, boxPolicy);
            qa4.i(composer, setLocalMap, boxLocals);
            ib3.u(boxHash, composer, setCompositeKey, composer, keyAction);
            qa4.i(composer, setModifier, boxModifier);
            String title = item.title;
            FillElement fillMax = b24.c;
            // 196656 is 0x30030, which fills slots 1 (modifier) and 5 (showInitial) with both
            // bits. defaults 28 is 4 + 8 + 16, so label, year and isFolder become null, null and
            // false. Bit 0x20 is absent, so the false passed here stays and no initial is
            // requested.
            LetterAvatar(title, fillMax, null, null, false, false, composer, 196656, 28);
            // ItemLabel is drawn after the avatar in the same box. useBackdrop true lets item.f
            // win the URL choice. 432 is 0x1b0, filling slots 1 and 2, and defaults 8 makes the
            // description item.b.
            ItemLabel(record.a, fillMax, true, null, composer, 432, 8);
            hy.a(BackgroundAndLazyGrid.m(fillMax, ColorsAndOffset.c(855638016), rectangle), composer, 6);
            BoxAlignment playAlignment = wb1.w;
            BoxScopeImpl boxScope = BoxScopeImpl.a;
            // The play button is 52 square, placed by boxScope with wb1.w. It gets a fixed scrim
            // colour on a circle and a 2-wide white border, then holds a 30-size PlayAndFolderOffIcons.x() icon.
            jn2 playButton = b24.i(boxScope.a(companion, playAlignment), 52.0F);
            long scrim = ColorsAndOffset.c(1711276032);
            RoundedCornerShape circle = Shapes.a;
            jn2 playBackground = BackgroundAndLazyGrid.m(playButton, scrim, circle);
            long white = x70.c;
            jn2 playBorder = uv3.t(2.0F, white, playBackground, circle);
            sh2 playPolicy = hy.d(playAlignment, false);
            int playHash = Long.hashCode(composer.T);
            s43 playLocals = composer.l();
            jn2 playModifier = zh5.R(composer, playBorder);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, setMeasurePolicy, playPolicy);
            qa4.i(composer, setLocalMap, playLocals);
            ib3.u(playHash, composer, setCompositeKey, composer, keyAction);
            qa4.i(composer, setModifier, playModifier);
            MaterialIcon.a(PlayAndFolderOffIcons.x(), null, b24.i(companion, 30.0F), white, composer, 3504, 0);
            composer.p(true);
            // The track is full width and 4 tall, aligned with wb1.y, and given a fixed colour.
            // The progress fill inside it is sized from the fraction below.
            jn2 track = BackgroundAndLazyGrid.m(b24.e(b24.d(boxScope.a(companion, wb1.y), 1.0F), 4.0F), ColorsAndOffset.c(1090519039), rectangle);
            sh2 trackPolicy = hy.d(center, false);
            int trackHash = Long.hashCode(composer.T);
            s43 trackLocals = composer.l();
            jn2 trackModifier = zh5.R(composer, track);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, setMeasurePolicy, trackPolicy);
            qa4.i(composer, setLocalMap, trackLocals);
            ib3.u(trackHash, composer, setCompositeKey, composer, keyAction);
            qa4.i(composer, setModifier, trackModifier);
            long duration = record.e;
            // The fraction is d / e when e > 0, passed to FocusAndDpHelpers.o with bounds 0 and 1, and 0
            // otherwise. For example, d = 30 and e = 120 give 0.25 of the track. The e > 0 test
            // keeps a zero duration from dividing into an infinite or NaN width.
            hy.a(BackgroundAndLazyGrid.l(b24.d(companion, duration > 0L ? FocusAndDpHelpers.o((float) record.d / duration, 0.0F, 1.0F) : 0.0F)
                    .c(fillMax), ThemeBrushes.a, null, 0.0F, 6), composer, 0);
            // These two calls close the track and then the framed box. The title and record.a()
            // texts that follow belong to the outer column.
            composer.p(true);
            composer.p(true);
            uv3.n(composer, b24.e(companion, 8.0F));
            tf4.b(item.title, null, gr2.i, qa4.c(15), uh1.u, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597824, 24960,
                    241578);
            tf4.b(record.a(), null, gr2.k, qa4.c(13), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24960, 24576,
                    245738);
            composer.p(true);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new ConfirmOrRestartLambda(changed, 2, record, onClick);
        }
    }

    /**
     * Draws a column centred horizontally: the icon at 40 on a 120 round glow, the title at 22,
     * the message at 16 and, when actionLabel is non-null, an IconLabel wired to onAction. Only
     * onAction can be defaulted, by bit 0x20. Its default is a ConstantFunctions(16) that is created once and
     * reused.
     */
    public static final void IconCard(IconVector icon, String title, String message, String actionLabel, jn2 modifier,
            Function0 onAction, ComposeContext composer, int changed, int defaults) {
        icon.getClass();
        composer.Z(1350780641);
        // icon is compared on every call. title and message are compared only when the caller left
        // their slots empty.
        int dirty = (composer.f(icon) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(message) ? 256 : 128;
        }
        // Slot 4, for actionLabel, is always filled with both bits, so actionLabel is never
        // compared.
        int withLabel = dirty | 0x6000;
        int actionDefault = defaults & 0x20;
        int flags;
        Function0 action;
        if (actionDefault != 0) {
            flags = dirty | 0x36000;
            action = onAction;
        } else {
            action = onAction;
            flags = withLabel | (composer.h(onAction) ? 131072 : 65536);
        }
        jn2 mod;
        if (composer.Q(flags & 1, (flags & 0x12493) != 74898)) {
            if (actionDefault != 0) {
                // The fallback action is stored once through i0 and then reused, so a defaulted
                // onAction keeps one identity across passes.
                Object noop = composer.N();
                if (noop == pd0.a) {
                    noop = new ConstantFunctions(16);
                    composer.i0(noop);
                }
                action = (Function0) noop;
            }
            EmptyModifier companion = EmptyModifier.INSTANCE;
            jn2 padded = jz1.T(companion, 32.0F);
            HorizontalAlignment centerHorizontally = wb1.F;
            r80 columnPolicy = p80.a(uv3.b, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, padded);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            be setMeasurePolicy = ld0.e;
            qa4.i(composer, setMeasurePolicy, columnPolicy);
            be setLocalMap = ld0.d;
            qa4.i(composer, setLocalMap, localMap);
            Integer key = hashCode;
            be setCompositeKey = ld0.f;
            qa4.d(composer, key, setCompositeKey);
            ApplyNodeUpdates keyAction = ld0.g;
            qa4.h(composer, keyAction);
            be setModifier = ld0.c;
            qa4.i(composer, setModifier, materialized);
            jn2 halo = b24.i(companion, 120.0F);
            x70[] colors = new x70[2];
            // The glow's first stop is gr2.n at 0.22 strength through x70.b, and the second is
            // x70.f. The RadialGradientBrush receives both, with 9205357640488583168L and Float.POSITIVE_INFINITY
            // as its other arguments.
            long glow = x70.b(0.22F, gr2.n);
            colors[0] = new x70(glow);
            long transparent = x70.f;
            colors[1] = new x70(transparent);
            List list = vj0.B(colors);
            jn2 haloBackground = BackgroundAndLazyGrid.l(halo, new RadialGradientBrush(list, 9205357640488583168L, Float.POSITIVE_INFINITY), Shapes.a, 0.0F,
                    4);
            sh2 boxPolicy = hy.d(wb1.w, false);
            int boxHash = Long.hashCode(composer.T);
            s43 boxLocals = composer.l();
            jn2 boxModifier = zh5.R(composer, haloBackground);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, setMeasurePolicy, boxPolicy);
            qa4.i(composer, setLocalMap, boxLocals);
            ib3.u(boxHash, composer, setCompositeKey, composer, keyAction);
            qa4.i(composer, setModifier, boxModifier);
            long white = x70.c;
            // flags & 0xe forwards icon's slot 0 to MaterialIcon.a, and 0xdb0 fills the slots of that
            // call's fixed arguments.
            MaterialIcon.a(icon, null, b24.i(companion, 40.0F), white, composer, flags & 0xe | 0xdb0, 0);
            composer.p(true);
            uv3.n(composer, b24.e(companion, 16.0F));
            tf4.b(title, null, gr2.i, qa4.c(22), uh1.w, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    flags >> 3 & 0xe | 0x186180, 0, 262058);
            uv3.n(composer, b24.e(companion, 8.0F));
            // flags >> 6 & 0xe moves message's slot 2 into slot 0. The TextAlign(3) is the one style
            // extra that the message gets and the title does not.
            tf4.b(message, null, gr2.j, qa4.c(16), null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer,
                    flags >> 6 & 0xe | 0x6180, 0, 261098);
            if (actionLabel != null) {
                composer.Y(-403239714);
                mod = companion;
                uv3.n(composer, b24.e(mod, 24.0F));
                // The 6 fills label's slot 0. flags & 0x70000 forwards the action's slot 5
                // unchanged, because IconLabel also takes onClick in slot 5. defaults 30 is 2 + 4
                // + 8 + 16, leaving modifier, icon, height and shape to IconLabel's own defaults.
                IconLabel(actionLabel, null, null, 0.0F, null, action, composer, 6 | flags & 0x70000, 30);
                composer.p(false);
            } else {
                mod = companion;
                composer.Y(-403134965);
                composer.p(false);
            }
            composer.p(true);
        } else {
            // On this path action keeps the caller's value, even when it was defaulted. The stored
            // object then passes on that same value.
            composer.T();
            mod = modifier;
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new IconCardRestart(icon, title, message, actionLabel, mod, action, changed, defaults);
        }
    }

    /**
     * Draws a column holding a SectionHeader titled from name, then a LazyRowAndBoxLayouts.f row with 16 padding
     * and spacing 10. The row's content is CardRowContent(2, onSelect, folders). That content is rebuilt only
     * when folders is reported changed by h, or when onSelect's slot reads 256, the changed
     * pattern.
     */
    public static final void BrowseFoldersHeader(String name, List folders, Function1 onSelect, Function0 onSeeAll, ComposeContext composer,
            int changed) {
        folders.getClass();
        onSelect.getClass();
        onSeeAll.getClass();
        composer.Z(1214074179);
        int dirty = changed | (composer.f(name) ? 4 : 2) | (composer.h(folders) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128) | (composer.h(onSeeAll) ? 2048 : 1024);
        boolean selectChanged = false;
        if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
            jn2 padded = jz1.X(EmptyModifier.INSTANCE, 0.0F, 26.0F, 0.0F, 0.0F, 13);
            r80 columnPolicy = p80.a(uv3.b, wb1.E, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, padded);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, ld0.e, columnPolicy);
            qa4.i(composer, ld0.d, localMap);
            qa4.d(composer, hashCode, ld0.f);
            qa4.h(composer, ld0.g);
            qa4.i(composer, ld0.c, materialized);
            // The title is "Browse folders · " joined with name. dirty & 0x1c00 forwards
            // onSeeAll's slot 3 as is, because SectionHeader also takes onSeeAll in slot 3.
            // defaults 6 includes bit 4, so the badge becomes null.
            SectionHeader("Browse folders \u00b7 ".concat(name), null, null, onSeeAll, composer, dirty & 0x1c00, 6);
            jn2 rowModifier = LazyRowModifier.z();
            PaddingValuesImpl contentPadding = jz1.e(16.0F, 2);
            SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new AlignLambda(1, (byte) 0));
            // selectChanged is always false here, so the ternary reduces to whether onSelect's
            // slot (mask 0x380) reads exactly 256.
            boolean invalid = composer.h(folders) | ((dirty & 0x380) == 256 ? true : selectChanged);
            Object content = composer.N();
            if (invalid || content == pd0.a) {
                content = new CardRowContent(2, onSelect, folders);
                composer.i0(content);
            }
            LazyRowAndBoxLayouts.f(rowModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) content, composer, 24960,
                    490);
            composer.p(true);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new BrowseFoldersHeaderRestart(name, folders, onSelect, onSeeAll, changed, 2);
        }
    }

    /**
     * Draws a 150 by 104 card that calls onClick when tapped, passed through cardShape, and filled
     * with a gradient from secondaryGradients chosen by the lower-cased name. A 64-size FolderIconAndDivider.w()
     * icon in white at 0.14 sits at the wb1.A corner. The name follows in white at 14 with line
     * height 17, at most two lines.
     */
    public static final void CategoryCard(String name, Function0 onClick, ComposeContext composer, int changed) {
        name.getClass();
        onClick.getClass();
        composer.Z(-50851840);
        int dirty = changed | (composer.f(name) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            x70[] colors = new x70[2];
            String lower = name.toLowerCase(Locale.ROOT);
            lower.getClass();
            // hashCode can be negative, and clearing the sign bit keeps the modulo in 0..5. For
            // example, "a" hashes to 97 and 97 % 6 = 1, so it gets secondary[1]. "A" lower-cases
            // to "a" and gets the same gradient.
            int hash = lower.hashCode() & 0x7fffffff;
            List gradients = NebulaComponents.secondaryGradients;
            Pair pair = (Pair) gradients.get(hash % gradients.size());
            long first = ((x70) pair.getFirst()).a;
            long second = ((x70) pair.getSecond()).a;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            jn2 clipped = xo5.O(PlatformHelpers.d(b24.e(b24.m(companion, 150.0F), 104.0F)), NebulaComponents.cardShape);
            colors[0] = new x70(first);
            colors[1] = new x70(second);
            List list = vj0.B(colors);
            jn2 clickable = xl.l(BackgroundAndLazyGrid.l(clipped, new LinearGradientBrush(list, null, 0L, 9187343241974906880L), null, 0.0F, 6), false,
                    null, onClick, 15);
            sh2 boxPolicy = hy.d(wb1.s, false);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, clickable);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, ld0.e, boxPolicy);
            qa4.i(composer, ld0.d, localMap);
            qa4.d(composer, hashCode, ld0.f);
            qa4.h(composer, ld0.g);
            qa4.i(composer, ld0.c, materialized);
            IconVector icon = FolderIconAndDivider.w();
            long white = x70.c;
            long faded = x70.b(0.14F, white);
            BoxAlignment iconAlignment = wb1.A;
            BoxScopeImpl boxScope = BoxScopeImpl.a;
            // The icon's placement comes from boxScope with wb1.A, then ColorsAndOffset.R with 10 and 12, then
            // a 64 square.
            MaterialIcon.a(icon, null, b24.i(ColorsAndOffset.R(boxScope.a(companion, iconAlignment), 10.0F, 12.0F), 64.0F), faded, composer,
                    3120, 0);
            long fontSize = qa4.c(14);
            uh1 weight = uh1.w;
            long lineHeight = qa4.c(17);
            // The name is aligned with wb1.y and passed through jz1.X with 12, 0, 30 and 10.
            // dirty's 0xe forwards name's slot 0.
            tf4.b(name, jz1.X(boxScope.a(companion, wb1.y), 12.0F, 0.0F, 30.0F, 10.0F, 2), white, fontSize, weight, 0L,
                    null, lineHeight, 2, false, 2, 0, null, composer, 0xe & dirty | 0x186180, 25008, 239528);
            composer.p(true);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new CategoryCardLambda(changed, 0, onClick, name);
        }
    }

    /**
     * Lays out content in a row centred both ways. The row has a background of color in Shapes.a's
     * shape, a 1-wide gr2.f border, an optional click and contentPadding. The defaults are color
     * gr2.g for bit 2, 16/10/16/10 padding for bit 4 and no click for bit 8. content is the only
     * parameter that is always compared.
     */
    public static final void TintedBox(jn2 modifier, long color, PaddingValues padding, Function0 onClick, ComposableBlock content, ComposeContext composer,
            int changed, int defaults) {
        composer.Z(193307417);
        // Slot 0 is forced to 6 from the start, so modifier is never compared.
        int dirty = changed | 6;
        int colorDefault = defaults & 2;
        // 0x36 fills slots 0 and 1 together. It starts again from changed, which gives the same
        // result as dirty | 0x30 because dirty was just changed | 6.
        if (colorDefault != 0) {
            dirty = changed | 0x36;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        int paddingDefault = defaults & 4;
        PaddingValues contentPadding;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            contentPadding = padding;
        } else if ((changed & 0x180) == 0) {
            contentPadding = padding;
            dirty |= composer.f(padding) ? 256 : 128;
        } else {
            contentPadding = padding;
        }
        int clickDefault = defaults & 8;
        Function0 click;
        if (clickDefault != 0) {
            dirty |= 0xc00;
            click = onClick;
        } else if ((changed & 0xc00) == 0) {
            click = onClick;
            dirty |= composer.h(onClick) ? 2048 : 1024;
        } else {
            click = onClick;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(content) ? 16384 : 8192;
        }
        jn2 mod;
        if (composer.Q(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (colorDefault != 0) {
                color = gr2.g;
            }
            if (paddingDefault != 0) {
                // The order is start, top, end, bottom, so the padding is 16 on the sides and 10
                // above and below.
                contentPadding = new PaddingValuesImpl(16.0F, 10.0F, 16.0F, 10.0F);
            }
            if (clickDefault != 0) {
                click = null;
            }
            RoundedCornerShape shape = Shapes.a();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            jn2 background = BackgroundAndLazyGrid.m(xo5.O(companion, shape), color, BackHandlerAndIconButton.h);
            // When click is null, the plain companion is chained instead of an xl.l click
            // modifier, so a missing callback adds no click handling at all.
            jn2 padded = jz1.S(uv3.t(1.0F, gr2.f, background, shape)
                    .c(click != null ? xl.l(companion, false, null, click, 15) : companion), contentPadding);
            VerticalAlignment centerVertically = wb1.C;
            CenterArrangement center = uv3.c;
            // content's slot 4 (0xe000) shifted down 3 lands in 0x1c00, and 0x1b0 fills slots 1
            // and 2 for the row's own arguments.
            int rowChanged = dirty >> 3 & 0x1c00 | 0x1b0;
            RowPolicy rowPolicy = RowLayout.measurePolicy(center, centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, padded);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, ld0.e, rowPolicy);
            qa4.i(composer, ld0.d, localMap);
            qa4.d(composer, hashCode, ld0.f);
            qa4.h(composer, ld0.g);
            qa4.i(composer, ld0.c, materialized);
            // Shifting rowChanged's 0x1c00 down 6 leaves 0x70, slot 1, and 6 fills slot 0 for
            // RowScopeImpl.a. For example, a content slot of 0x4000 becomes 0x800 and then 0x20, giving
            // 0x26.
            Integer contentChanged = rowChanged >> 6 & 0x70 | 6;
            content.invoke(RowScopeImpl.a, composer, contentChanged);
            composer.p(true);
            mod = companion;
        } else {
            composer.T();
            mod = modifier;
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new TintedBoxRestart(mod, color, contentPadding, click, content, changed, defaults);
        }
    }

    /**
     * Draws a full-width background column holding a thin FolderIconAndDivider.l line and a 76 tall row with one
     * equal-weight entry per PillItem in tabs. Each entry holds a 62 by 34 pill whose alpha comes
     * from AnimatedValues.a, an icon (tab.c when selected, tab.b otherwise) and a 12-size label. The icon and
     * label share a colour from AnimatedColor.a. onSelect receives a per-index TabClick object.
     */
    public static final void PillTabs(List tabs, int selected, Function1 onSelect, ComposeContext composer, int changed) {
        TopArrangement top = uv3.b;
        tabs.getClass();
        onSelect.getClass();
        composer.Z(-1554844369);
        int dirty = changed | (composer.h(tabs) ? 4 : 2) | (composer.d(selected) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128);
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            jn2 background = BackgroundAndLazyGrid.m(b24.d(companion, 1.0F), ColorsAndOffset.d(4144630032L), BackHandlerAndIconButton.h);
            r80 columnPolicy = p80.a(top, wb1.E, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, background);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            be setMeasurePolicy = ld0.e;
            qa4.i(composer, setMeasurePolicy, columnPolicy);
            be setLocalMap = ld0.d;
            qa4.i(composer, setLocalMap, localMap);
            Integer key = hashCode;
            be setCompositeKey = ld0.f;
            qa4.d(composer, key, setCompositeKey);
            ApplyNodeUpdates keyAction = ld0.g;
            qa4.h(composer, keyAction);
            be setModifier = ld0.c;
            qa4.i(composer, setModifier, materialized);
            FolderIconAndDivider.l(null, 1.0F, gr2.e, composer, 432, 1);
            jn2 rowModifier = b24.e(InsetsPadding.m0(b24.d(companion, 1.0F), new InsetsSelector(9)), 76.0F);
            VerticalAlignment centerVertically = wb1.C;
            RowPolicy rowPolicy = RowLayout.measurePolicy(uv3.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            s43 rowLocals = composer.l();
            jn2 rowMaterialized = zh5.R(composer, rowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, setMeasurePolicy, rowPolicy);
            qa4.i(composer, setLocalMap, rowLocals);
            ib3.u(rowHash, composer, setCompositeKey, composer, keyAction);
            qa4.i(composer, setModifier, rowMaterialized);
            composer.Y(-1070150438);
            Iterator iterator = tabs.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index only turns negative after counting past Integer.MAX_VALUE. That branch
                // calls vj0.S and then throw null, which raises a NullPointerException.
                if (index < 0) {
                    vj0.S();
                    throw null;
                }
                PillItem tab = (PillItem) next;
                boolean isSelected = index == selected;
                // The target is 1 for the selected index and 0 for the rest, with CanvasAndSpecs.N(250, 6,
                // null) as the spec. The current value read further down becomes the pill's alpha.
                ReadableState pillAlpha = AnimatedValues.a(isSelected ? 1.0F : 0.0F, CanvasAndSpecs.N(250, 6, null), "pill", composer, 3120, 20);
                ReadableState tint = AnimatedColor.a(isSelected ? x70.c : gr2.k, null, "tint", composer, 384, 10);
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                // One InteractionSink is kept per entry, created when N yields the marker and reused
                // afterwards. It goes to xl.k as that entry's interaction source.
                Object interaction = composer.N();
                kr4 empty = pd0.a;
                if (interaction == empty) {
                    interaction = new InteractionSink();
                    composer.i0(interaction);
                }
                InteractionSink interactionSource = (InteractionSink) interaction;
                // TabClick(index, 1, onSelect) is rebuilt when onSelect's slot reads 256 or when d
                // reports index changed. Each entry's object therefore captures its own index.
                boolean clickChanged = (dirty & 0x380) == 256 | composer.d(index);
                Object click = composer.N();
                if (clickChanged || click == empty) {
                    click = new TabClick(index, 1, onSelect);
                    composer.i0(click);
                }
                jn2 clickable = xl.k(weight, interactionSource, null, false, null, (Function0) click, 28);
                r80 tabPolicy = p80.a(top, wb1.F, composer, 48);
                int tabHash = Long.hashCode(composer.T);
                s43 tabLocals = composer.l();
                jn2 tabModifier = zh5.R(composer, clickable);
                md0.c.getClass();
                NodeConstructor tabFactory = ld0.b;
                composer.b0();
                if (composer.S) {
                    composer.k(tabFactory);
                } else {
                    composer.l0();
                }
                be setTabPolicy = ld0.e;
                qa4.i(composer, setTabPolicy, tabPolicy);
                be setTabLocals = ld0.d;
                qa4.i(composer, setTabLocals, tabLocals);
                Integer tabKey = tabHash;
                be setTabKey = ld0.f;
                qa4.d(composer, tabKey, setTabKey);
                ApplyNodeUpdates tabKeyAction = ld0.g;
                qa4.h(composer, tabKeyAction);
                be setTabModifier = ld0.c;
                qa4.i(composer, setTabModifier, tabModifier);
                jn2 pill = BackgroundAndLazyGrid.l(xo5.O(b24.e(b24.m(companion, 62.0F), 34.0F), Shapes.a), ThemeBrushes.c, null,
                        ((Number) pillAlpha.getValue()).floatValue(), 2);
                sh2 pillPolicy = hy.d(wb1.w, false);
                int pillHash = Long.hashCode(composer.T);
                s43 pillLocals = composer.l();
                jn2 pillModifier = zh5.R(composer, pill);
                composer.b0();
                if (composer.S) {
                    composer.k(tabFactory);
                } else {
                    composer.l0();
                }
                qa4.i(composer, setTabPolicy, pillPolicy);
                qa4.i(composer, setTabLocals, pillLocals);
                ib3.u(pillHash, composer, setTabKey, composer, tabKeyAction);
                qa4.i(composer, setTabModifier, pillModifier);
                // Only the icon differs between the selected and unselected states. tab.a serves
                // as the label text and is also passed to MaterialIcon.a as the icon's second argument.
                IconVector icon = isSelected ? tab.c : tab.b;
                String label = tab.a;
                long color = ((x70) tint.getValue()).a;
                MaterialIcon.a(icon, label, b24.i(companion, 24.0F), color, composer, 384, 0);
                composer.p(true);
                uv3.n(composer, b24.e(companion, 5.0F));
                tf4.b(tab.a, null, ((x70) tint.getValue()).a, qa4.c(12), isSelected ? uh1.w : uh1.u, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24576, 0, 262058);
                composer.p(true);
                index = nextIndex;
            }
            // This closes the Y group that wraps the loop, then the row, then the background
            // column.
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new PillTabsRestart(tabs, selected, onSelect, changed, 0);
        }
    }

    /**
     * Draws a row of the given height in the given shape, filled with ThemeBrushes.a, calling onClick when
     * tapped and inset 22 horizontally. It shows an optional 22-size white icon with a 10 gap,
     * then the label in white at 17. The defaults are modifier EmptyModifier.INSTANCE, icon null, height 52 and
     * shape Shapes.b(16.0F).
     */
    public static final void IconLabel(String label, jn2 modifier, IconVector icon, float height, RoundedCornerShape shape, Function0 onClick,
            ComposeContext composer, int changed, int defaults) {
        label.getClass();
        onClick.getClass();
        composer.Z(1661609360);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        jn2 mod;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            mod = modifier;
        } else if ((changed & 0x30) == 0) {
            mod = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            mod = modifier;
        }
        int iconDefault = defaults & 4;
        if (iconDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(icon) ? 256 : 128;
        }
        int heightDefault = defaults & 8;
        if (heightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.c(height) ? 2048 : 1024;
        }
        RoundedCornerShape buttonShape;
        if ((changed & 0x6000) == 0) {
            int shapeBits;
            // A defaulted shape records 8192 in slot 4 rather than both bits, and shape is never
            // compared.
            if ((defaults & 0x10) == 0) {
                buttonShape = shape;
                if (composer.f(shape)) {
                    shapeBits = 16384;
                } else {
                    shapeBits = 8192;
                }
            } else {
                buttonShape = shape;
                shapeBits = 8192;
            }
            dirty |= shapeBits;
        } else {
            buttonShape = shape;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        IconVector buttonIcon;
        if (composer.Q(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.V();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // When bit 0 of changed is set and A() is false, no default is applied again. The
            // caller's icon and shape stay, and a defaulted shape's slot is cleared. Every other
            // case fills in the defaults below.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.T();
                buttonIcon = icon;
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                if (modifierDefault != 0) {
                    mod = companion;
                }
                if (iconDefault != 0) {
                    buttonIcon = null;
                } else {
                    buttonIcon = icon;
                }
                if (heightDefault != 0) {
                    height = 52.0F;
                }
                if ((defaults & 0x10) != 0) {
                    buttonShape = Shapes.b(16.0F);
                    // Clearing slot 4 (0xe000) removes the 8192 recorded earlier, so later uses of
                    // dirty see no value for shape.
                    dirty &= ~0xe000;
                }
            }
            composer.q();
            // The modifier chain runs in this order: height, then xo5.O with the shape, then the
            // ThemeBrushes.a fill, then the click, then 22 of horizontal inset.
            jn2 padded = jz1.V(xl.l(BackgroundAndLazyGrid.l(xo5.O(b24.e(mod, height), buttonShape), ThemeBrushes.a, null, 0.0F, 6), false, null,
                    onClick, 15), 22.0F, 0.0F, 2);
            VerticalAlignment centerVertically = wb1.C;
            RowPolicy rowPolicy = RowLayout.measurePolicy(uv3.c, centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, padded);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, ld0.e, rowPolicy);
            qa4.i(composer, ld0.d, localMap);
            qa4.d(composer, hashCode, ld0.f);
            qa4.h(composer, ld0.g);
            qa4.i(composer, ld0.c, materialized);
            if (buttonIcon != null) {
                composer.Y(-718960281);
                long white = x70.c;
                // dirty >> 6 & 0xe moves icon's slot 2 into slot 0 of MaterialIcon.a, and 0xdb0 fills the
                // rest.
                MaterialIcon.a(buttonIcon, null, b24.i(companion, 22.0F), white, composer, dirty >> 6 & 0xe | 0xdb0, 0);
                uv3.n(composer, b24.m(companion, 10.0F));
                composer.p(false);
            } else {
                composer.Y(-718830546);
                composer.p(false);
            }
            tf4.b(label, null, x70.c, qa4.c(17), uh1.w, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186180, 0, 262058);
            composer.p(true);
        } else {
            composer.T();
            buttonIcon = icon;
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new IconLabelRestart(label, mod, buttonIcon, height, buttonShape, onClick, changed, defaults);
        }
    }

    /**
     * Shows an image for item through xl.b. The URL is item.f when a backdrop is wanted, else the
     * PosterUrlCache cache entry for the id, else item.e. Three values are kept per id and URL pair: the
     * current URL, a failed flag that starts false, and a IntValueHolder reload key. While failed holds,
     * EffectsAndDialog.e runs a p(images, item, currentUrl) keyed on the id.
     */
    public static final void ItemLabel(MediaItem item, jn2 modifier, boolean useBackdrop, String contentDescription,
            ComposeContext composer, int changed, int defaults) {
        item.getClass();
        String id = item.id;
        composer.Z(1520737564);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        int backdropDefault = defaults & 4;
        if (backdropDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(useBackdrop) ? 256 : 128;
        }
        String description;
        if ((changed & 0xc00) == 0) {
            int descriptionBits;
            if ((defaults & 8) == 0) {
                description = contentDescription;
                if (composer.f(contentDescription)) {
                    descriptionBits = 2048;
                } else {
                    descriptionBits = 1024;
                }
            } else {
                description = contentDescription;
                descriptionBits = 1024;
            }
            dirty |= descriptionBits;
        } else {
            description = contentDescription;
        }
        if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.V();
            // This branch mirrors IconLabel. With bit 0 of changed set and A() false, the caller's
            // description is kept and a defaulted description's slot is cleared.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.T();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (backdropDefault != 0) {
                    useBackdrop = false;
                }
                if ((defaults & 8) != 0) {
                    // The default description is the item's b field, the same text StorageCard and
                    // FolderCard hand to LetterAvatar as the name.
                    description = item.title;
                    dirty &= ~0x1c00;
                }
            }
            composer.q();
            PosterUrlCache images = ((Dependencies) composer.j(LocalDependencies.a)).c;
            String url = item.backdropUrl;
            // Backdrop when asked for, else the cached image, else the item's own image.
            resolve: {
                // item.f is used only when it is non-null and useBackdrop is true. With
                // useBackdrop false, a set item.f still drops to the cache lookup.
                if (url != null) {
                    if (!useBackdrop) {
                        url = null;
                    }
                    if (url != null) {
                        break resolve;
                    }
                }
                images.getClass();
                // images.p is looked up by id. A missing or empty entry counts as absent and falls
                // back to item.e, which may itself be null.
                url = (String) images.p.get(id);
                if (url == null || url.length() == 0) {
                    url = null;
                }
                if (url == null) {
                    url = item.posterUrl;
                }
            }
            // Whenever id or url changes, currentUrl is replaced by a fresh jz1.N(url). Any value
            // written into it since the last change is dropped.
            boolean urlChanged = composer.f(id) | composer.f(url);
            Object remembered = composer.N();
            kr4 empty = pd0.a;
            if (urlChanged || remembered == empty) {
                remembered = jz1.N(url);
                composer.i0(remembered);
            }
            ReadableState currentUrl = (SnapshotState) remembered;
            boolean failedChanged = composer.f(id) | composer.f(url);
            Object failedRemembered = composer.N();
            if (failedChanged || failedRemembered == empty) {
                // failed starts again at FALSE for every new id or url, so a failure recorded for
                // one image never carries over to the next.
                failedRemembered = jz1.N(Boolean.FALSE);
                composer.i0(failedRemembered);
            }
            SnapshotState failed = (SnapshotState) failedRemembered;
            boolean idChanged = composer.f(id);
            boolean keyChanged = composer.f(url) | idChanged;
            Object keyRemembered = composer.N();
            // A new IntValueHolder(0) is made for each id and url pair, so the reload key also resets with
            // the URL.
            if (keyChanged || keyRemembered == empty) {
                keyRemembered = new IntValueHolder(0);
                composer.i0(keyRemembered);
            }
            IntValueHolder reloadKey = (IntValueHolder) keyRemembered;
            // The p effect is set up only while failed is true. The else branch opens a Y group
            // with a different key, and both branches are closed by the p(false) that follows.
            if ((Boolean) failed.getValue()) {
                composer.Y(1139934356);
                boolean effectChanged = composer.h(images) | composer.h(item) | composer.f(currentUrl);
                Object effect = composer.N();
                if (effectChanged || effect == empty) {
                    effect = new ImageFallbackEffect(images, item, currentUrl, null, 11);
                    composer.i0(effect);
                }
                EffectsAndDialog.e(composer, (Function2) effect, id);
            } else {
                composer.Y(978311238);
            }
            composer.p(false);
            // reloadKey.g() is passed to U before the image call, and the p(false) after xl.b
            // closes it. A new reload key value therefore starts this part of the tree afresh.
            composer.U(1139937596, 0, reloadKey.g(), null);
            String value = (String) currentUrl.getValue();
            boolean callbackChanged = composer.f(reloadKey) | composer.f(failed);
            Object onState = composer.N();
            if (callbackChanged || onState == empty) {
                onState = new ImageErrorCallback(reloadKey, failed);
                composer.i0(onState);
            }
            // dirty >> 6 & 0x70 moves description's slot 3 (0x1c00) into slot 1. dirty << 3 &
            // 0x380 moves modifier's slot 1 into slot 2. This matches xl.b's argument order of
            // URL, description, modifier.
            xl.b(value, description, modifier, null, (Function1) onState, ContentScales.a, composer,
                    dirty >> 6 & 0x70 | dirty << 3 & 0x380, 31480);
            composer.p(false);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new ItemLabelRestart(item, modifier, useBackdrop, description, changed, defaults);
        }
    }

    /**
     * Draws a 96-wide, fill-height rail with a fixed background and one 80-wide entry per
     * PillItem. Each entry holds a 56 by 32 pill filled only when selected, an icon and a 12-size
     * label. One FocusRequester per tab is attached to each entry through xo5.X. An SelectableListFocus holding the selected
     * index and that list is applied to the rail through FocusAndDpHelpers.u and FocusGroup.y.
     */
    public static final void SelectableList(List tabs, int selected, Function1 onSelect, jn2 modifier, ComposeContext composer,
            int changed) {
        HorizontalAlignment centerHorizontally = wb1.F;
        tabs.getClass();
        onSelect.getClass();
        composer.Z(-247024473);
        int dirty = changed | (composer.h(tabs) ? 4 : 2) | (composer.d(selected) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128) | 0xc00;
        jn2 mod;
        if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
            // The FocusRequester list is rebuilt only when d reports a new tab count. A same-size change
            // keeps the old requesters. focusRequesters.get(index) stays in range because the list
            // always has tabs.size() entries.
            boolean sizeChanged = composer.d(tabs.size());
            Object remembered = composer.N();
            kr4 empty = pd0.a;
            if (sizeChanged || remembered == empty) {
                int size = tabs.size();
                ArrayList requesters = new ArrayList<>(size);
                remembered = requesters;
                for (int index = 0; index < size; index++) {
                    requesters.add(new FocusRequester());
                }
                composer.i0(remembered);
            }
            List focusRequesters = (List) remembered;
            jn2 rail = BackgroundAndLazyGrid.m(b24.m(b24.b, 96.0F), ColorsAndOffset.d(4144630032L), BackHandlerAndIconButton.h);
            // (dirty & 0x70) == 32 means selected's slot reads 4. The SelectableListFocus is also rebuilt when the
            // requester list itself was replaced.
            boolean focusChanged = (dirty & 0x70) == 32 | composer.h(focusRequesters);
            Object focusEffect = composer.N();
            if (focusChanged || focusEffect == empty) {
                focusEffect = new SelectableListFocus(selected, 0, focusRequesters);
                composer.i0(focusEffect);
            }
            jn2 railModifier = FocusGroup.y(FocusAndDpHelpers.u(rail, (Function1) focusEffect));
            r80 columnPolicy = p80.a(new SpacedArrangement(4.0F, false, new AlignLambda(2, (byte) 0)), centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, railModifier);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, ld0.e, columnPolicy);
            qa4.i(composer, ld0.d, localMap);
            qa4.d(composer, hashCode, ld0.f);
            qa4.h(composer, ld0.g);
            qa4.i(composer, ld0.c, materialized);
            composer.Y(-712841098);
            Iterator iterator = tabs.iterator();
            int index = 0;
            EmptyModifier companion;
            while (true) {
                boolean hasNext = iterator.hasNext();
                companion = EmptyModifier.INSTANCE;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    vj0.S();
                    throw null;
                }
                PillItem tab = (PillItem) next;
                boolean isSelected = index == selected;
                ReadableState tint = AnimatedColor.a(isSelected ? x70.c : gr2.k, null, "tint", composer, 384, 10);
                // Each entry uses the requester at the same index as its tab, then goes through
                // xo5.O with Shapes.b(16.0F).
                jn2 entry = xo5.O(xo5.X(b24.m(companion, 80.0F), (FocusRequester) focusRequesters.get(index)), Shapes.b(16.0F));
                boolean clickChanged = (dirty & 0x380) == 256 | composer.d(index);
                Object click = composer.N();
                if (clickChanged || click == empty) {
                    click = new TabClick(index, 0, onSelect);
                    composer.i0(click);
                }
                jn2 clickable = jz1.V(xl.l(entry, false, null, (Function0) click, 15), 0.0F, 8.0F, 1);
                r80 tabPolicy = p80.a(uv3.b, centerHorizontally, composer, 48);
                int tabHash = Long.hashCode(composer.T);
                s43 tabLocals = composer.l();
                jn2 tabModifier = zh5.R(composer, clickable);
                md0.c.getClass();
                NodeConstructor tabFactory = ld0.b;
                composer.b0();
                if (composer.S) {
                    composer.k(tabFactory);
                } else {
                    composer.l0();
                }
                be setMeasurePolicy = ld0.e;
                qa4.i(composer, setMeasurePolicy, tabPolicy);
                be setLocalMap = ld0.d;
                qa4.i(composer, setLocalMap, tabLocals);
                Integer key = tabHash;
                be setCompositeKey = ld0.f;
                qa4.d(composer, key, setCompositeKey);
                ApplyNodeUpdates keyAction = ld0.g;
                qa4.h(composer, keyAction);
                be setModifier = ld0.c;
                qa4.i(composer, setModifier, tabModifier);
                jn2 pill = xo5.O(b24.e(b24.m(companion, 56.0F), 32.0F), Shapes.a);
                LinearGradientBrush brush = ThemeBrushes.c;
                float alpha;
                if (isSelected) {
                    alpha = 1.0F;
                } else {
                    alpha = 0.0F;
                }
                // The pill's alpha is a plain 1 or 0 here, not a value read from AnimatedValues.a as in
                // PillTabs.
                jn2 pillBackground = BackgroundAndLazyGrid.l(pill, brush, null, alpha, 2);
                sh2 pillPolicy = hy.d(wb1.w, false);
                int pillHash = Long.hashCode(composer.T);
                s43 pillLocals = composer.l();
                jn2 pillModifier = zh5.R(composer, pillBackground);
                composer.b0();
                if (composer.S) {
                    composer.k(tabFactory);
                } else {
                    composer.l0();
                }
                qa4.i(composer, setMeasurePolicy, pillPolicy);
                qa4.i(composer, setLocalMap, pillLocals);
                ib3.u(pillHash, composer, setCompositeKey, composer, keyAction);
                qa4.i(composer, setModifier, pillModifier);
                IconVector icon;
                if (isSelected) {
                    icon = tab.c;
                } else {
                    icon = tab.b;
                }
                String label = tab.a;
                long color = ((x70) tint.getValue()).a;
                MaterialIcon.a(icon, label, b24.i(companion, 24.0F), color, composer, 384, 0);
                composer.p(true);
                uv3.n(composer, b24.e(companion, 4.0F));
                tf4.b(tab.a, null, ((x70) tint.getValue()).a, qa4.c(12), isSelected ? uh1.w : uh1.u, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24576, 0, 262058);
                composer.p(true);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
            mod = companion;
        } else {
            composer.T();
            mod = modifier;
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new SelectableListRestart(tabs, selected, onSelect, mod, changed);
        }
    }

    /**
     * Draws a row of count dots spaced 6, each 7 tall and passed through xo5.O with Shapes.a. The dot
     * at current targets width 24 with the ThemeBrushes.a fill. The others target 7 with gr2.k at 0.55. A
     * count of 0 or less draws nothing, and a current outside 0..count-1 leaves every dot at 7.
     */
    public static final void PageIndicator(int count, int current, jn2 modifier, ComposeContext composer, int changed) {
        composer.Z(-1088067807);
        // 0x180 fills modifier's slot 2, which is never compared. The row always uses EmptyModifier.INSTANCE.
        int dirty = (composer.d(count) ? 4 : 2) | changed | (composer.d(current) ? 32 : 16) | 0x180;
        jn2 mod;
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(6.0F, true, new AlignLambda(1, (byte) 0)), wb1.C, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            mod = EmptyModifier.INSTANCE;
            jn2 materialized = zh5.R(composer, mod);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, ld0.e, rowPolicy);
            qa4.i(composer, ld0.d, localMap);
            qa4.d(composer, hashCode, ld0.f);
            qa4.h(composer, ld0.g);
            qa4.i(composer, ld0.c, materialized);
            composer.Y(180497983);
            for (int index = 0; index < count; index++) {
                boolean isCurrent = index == current;
                // The width is handed to AnimatedValues.b with the label "dot", and the row reads the current
                // value through the Dp's r field.
                float width = isCurrent ? 24.0F : 7.0F;
                AnimationSpec spec = AnimatedValues.b;
                ReadableState animatedWidth = AnimatedValues.b(new Dp(width), FocusAndDpHelpers.h_2, spec, null, "dot", composer, 24576, 8);
                hy.a(xo5.O(b24.m(b24.e(mod, 7.0F), ((Dp) animatedWidth.getValue()).r), Shapes.a)
                        .c(isCurrent ? BackgroundAndLazyGrid.l(mod, ThemeBrushes.a, null, 0.0F, 6) : BackgroundAndLazyGrid.m(mod, x70.b(0.55F, gr2.k), BackHandlerAndIconButton.h)),
                        composer, 0);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.T();
            mod = modifier;
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new PageIndicatorRestart(count, current, changed, mod);
        }
    }

    /**
     * Draws a round dot of the given size in the given colour. Its alpha comes from InfiniteTransition.i between
     * 0.45 and 1, using CanvasAndSpecs.N(900, 6, null) repeated with RepeatMode.Reverse. The defaults are color
     * gr2.p and size 8.
     */
    public static final void PingIndicator(long color, float size, ComposeContext composer, int changed, int defaults) {
        composer.Z(920988583);
        int colorDefault = defaults & 1;
        int dirty;
        if (colorDefault != 0) {
            // color is the first parameter, so it gets 6 when defaulted. Otherwise it is compared
            // on every call, even if the caller already filled slot 0.
            dirty = changed | 6;
        } else {
            dirty = changed | (composer.e(color) ? 4 : 2);
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.c(size) ? 32 : 16;
        }
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            if (colorDefault != 0) {
                color = gr2.p;
            }
            if (sizeDefault != 0) {
                size = 8.0F;
            }
            // The transition comes from InfiniteTransition.G("ping"), and the float read from alpha.t scales the
            // dot through AlphaAndFileIcon.g before the colour is applied.
            InfiniteAnimationState alpha = InfiniteTransition.i(InfiniteTransition.G("ping", composer, 0), 0.45F, 1.0F, CanvasAndSpecs.v(CanvasAndSpecs.N(900, 6, null), RepeatMode.Reverse, 4),
                    "pingAlpha", composer, 29112, 0);
            hy.a(BackgroundAndLazyGrid.m(AlphaAndFileIcon.g(b24.i(EmptyModifier.INSTANCE, size), ((Number) alpha.t.getValue()).floatValue()), color, Shapes.a), composer,
                    0);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new PingIndicatorRestart(color, size, changed, defaults);
        }
    }

    /**
     * Draws a card that calls onClick when tapped. At the top is a full-width poster box holding
     * LetterAvatar, then ItemLabel, an optional gradient strip and the overlay content. Below it,
     * unless posterOnly, come the title, the caption and the footer. Defaults by bit: width 112,
     * caption from the year, maxLines 1, showGradient, posterOnly and isFolder false, overlay
     * FolderCardOverlay(item, 2) and footer vj0.b. The footer's slot lives in changed1 and dirty1.
     */
    public static final void FolderCard(MediaItem item, Function0 onClick, jn2 modifier, Dp width, String subtitle,
            int maxLines, boolean showGradient, boolean posterOnly, boolean isFolder, Source overlay, Function2 footer,
            ComposeContext composer, int changed, int changed1, int defaults) {
        item.getClass();
        onClick.getClass();
        composer.Z(-327987440);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        jn2 mod;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            mod = modifier;
        } else if ((changed & 0x180) == 0) {
            mod = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            mod = modifier;
        }
        int widthDefault = defaults & 8;
        if (widthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(width) ? 2048 : 1024;
        }
        String caption;
        if ((changed & 0x6000) == 0) {
            int captionBits;
            if ((defaults & 0x10) == 0) {
                caption = subtitle;
                if (composer.f(subtitle)) {
                    captionBits = 16384;
                } else {
                    captionBits = 8192;
                }
            } else {
                caption = subtitle;
                captionBits = 8192;
            }
            dirty |= captionBits;
        } else {
            caption = subtitle;
        }
        int linesDefault = defaults & 0x20;
        if (linesDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.d(maxLines) ? 131072 : 65536;
        }
        int gradientDefault = defaults & 0x40;
        if (gradientDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(showGradient) ? 1048576 : 524288;
        }
        int posterDefault = defaults & 0x80;
        if (posterDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(posterOnly) ? 8388608 : 4194304;
        }
        int folderDefault = defaults & 0x100;
        if (folderDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(isFolder) ? 67108864 : 33554432;
        }
        int overlayDefault = defaults & 0x200;
        if (overlayDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(overlay) ? 536870912 : 268435456;
        }
        int footerDefault = defaults & 0x400;
        int dirty1;
        if (footerDefault != 0) {
            // After bit 0 each slot takes three bits, so an int fits ten slots, 0 to 9, with
            // overlay at 0x30000000. The eleventh parameter, footer, is therefore tracked in
            // dirty1.
            dirty1 = 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(footer) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Function2 footerContent;
        Dp cardWidth;
        Source overlayContent;
        // 0x12492493 checks bit 0 and the low bit of slots 0 to 9, and 306783378 is 0x12492492,
        // all ten reading 2. The draw condition is also true when footer's slot in dirty1 does not
        // read 2.
        if (composer.Q(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            composer.V();
            jn2 companion = EmptyModifier.INSTANCE;
            // With bit 0 of changed set and A() false, the caller's width, overlay and footer are
            // kept as passed, and a defaulted caption's slot is cleared. Every other case fills in
            // the defaults below.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.T();
                footerContent = footer;
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
                cardWidth = width;
                overlayContent = overlay;
            } else {
                if (modifierDefault != 0) {
                    mod = companion;
                }
                // A defaulted width is a new Dp(112.0F). A width passed explicitly as null stays
                // null and leaves the card unsized below.
                cardWidth = widthDefault != 0 ? new Dp(112.0F) : width;
                if ((defaults & 0x10) != 0) {
                    // The default caption is the year as text, so 42 gives "42". When the year is
                    // null the caption becomes "" rather than null, so the caption text below
                    // always gets a string.
                    Integer itemYear = item.year;
                    if (itemYear != null) {
                        caption = String.valueOf(itemYear.intValue());
                    } else {
                        caption = null;
                    }
                    if (caption == null) {
                        caption = "";
                    }
                    dirty &= ~0xe000;
                }
                maxLines = linesDefault != 0 ? 1 : maxLines;
                showGradient = gradientDefault != 0 ? false : showGradient;
                posterOnly = posterDefault != 0 ? false : posterOnly;
                isFolder = folderDefault != 0 ? false : isFolder;
                // The default overlay is built per call through ComposableLambdas.t from FolderCardOverlay(item, 2), so it
                // tracks the current item.
                overlayContent = overlayDefault != 0 ? ComposableLambdas.t(1005235682, new FolderCardOverlay(item, 2), composer) : overlay;
                footerContent = footerDefault != 0 ? vj0.b : footer;
            }
            composer.q();
            // A null cardWidth leaves mod without a width. Otherwise the card is cardWidth.r wide.
            jn2 sized = PlatformHelpers.d(cardWidth != null ? b24.m(mod, cardWidth.r) : mod);
            RoundedCornerShape shape = ThemeBrushes.d;
            jn2 clickable = xl.l(xo5.O(sized, shape), false, null, onClick, 15);
            TopArrangement top = uv3.b;
            HorizontalAlignment start = wb1.E;
            r80 columnPolicy = p80.a(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, clickable);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            be setMeasurePolicy = ld0.e;
            qa4.i(composer, setMeasurePolicy, columnPolicy);
            be setLocalMap = ld0.d;
            qa4.i(composer, setLocalMap, localMap);
            Integer key = hashCode;
            be setCompositeKey = ld0.f;
            qa4.d(composer, key, setCompositeKey);
            ApplyNodeUpdates keyAction = ld0.g;
            qa4.h(composer, keyAction);
            be setModifier = ld0.c;
            qa4.i(composer, setModifier, materialized);
            composer.Y(948818046);
            // The poster spans the full width with LazyRowAndBoxLayouts.q(0.6666667F), is passed through xo5.O with
            // the card shape, is filled with gr2.c and gets a 1-wide gr2.e border.
            jn2 poster = BackgroundAndLazyGrid.m(xo5.O(LazyRowAndBoxLayouts.q(b24.d(companion, 1.0F), 0.6666667F), shape), gr2.c, BackHandlerAndIconButton.h);
            jn2 bordered = uv3.t(1.0F, gr2.e, poster, shape);
            sh2 boxPolicy = hy.d(wb1.s, false);
            int boxHash = Long.hashCode(composer.T);
            s43 boxLocals = composer.l();
            jn2 boxModifier = zh5.R(composer, bordered);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, setMeasurePolicy, boxPolicy);
            qa4.i(composer, setLocalMap, boxLocals);
            ib3.u(boxHash, composer, setCompositeKey, composer, keyAction);
            qa4.i(composer, setModifier, boxModifier);
            String title = item.title;
            FillElement fillMax = b24.c;
            // The avatar's label is the fixed word "Folder" for folders, and item.d.r otherwise.
            String label = isFolder ? "Folder" : item.type.label;
            Integer year = item.year;
            int shifted = dirty >> 12;
            // shifted is dirty >> 12. Its & 0xe000 carries isFolder's slot 8 into LetterAvatar's
            // slot 4, and 0x30 fills modifier's slot. defaults 32 defaults showInitial, so it
            // becomes true despite the false passed here.
            LetterAvatar(title, fillMax, label, year, isFolder, false, composer, shifted & 0xe000 | 0x30, 32);
            // dirty & 0xe forwards item's slot and 0x30 fills modifier's. defaults 12 sets
            // useBackdrop to false and the description to item.b.
            ItemLabel(item, fillMax, false, null, composer, dirty & 0xe | 0x30, 12);
            BoxScopeImpl boxScope = BoxScopeImpl.a;
            // With showGradient set, a full-width 4-tall strip aligned with wb1.z runs from gr2.m
            // to gr2.n at 0.7 through kr4.u.
            if (showGradient) {
                composer.Y(1600611527);
                jn2 fade = b24.e(b24.d(boxScope.a(companion, wb1.z), 1.0F), 4.0F);
                x70[] colors = new x70[2];
                long from = gr2.m;
                colors[0] = new x70(from);
                long to = x70.b(0.7F, gr2.n);
                colors[1] = new x70(to);
                hy.a(BackgroundAndLazyGrid.l(fade, kr4.u(vj0.B(colors)), null, 0.0F, 6), composer, 0);
                composer.p(false);
            } else {
                composer.Y(1600925774);
                composer.p(false);
            }
            // overlay's slot 9 (0x70000000) shifted down 24 lands in slot 1, and 6 fills slot 0
            // for boxScope.
            overlayContent.invoke(boxScope, composer, 6 | dirty >> 24 & 0x70);
            composer.p(true);
            // The p(true) just above closed the poster box. In either branch, a p(false) closes
            // the Y(948818046) group opened before the poster.
            if (posterOnly) {
                composer.p(false);
            } else {
                jn2 base;
                // When composer.j(PlatformHelpers.a) yields true, the text column gets 6 on the start, end and
                // bottom through jz1.X. Otherwise it has no inset.
                if ((Boolean) composer.j(PlatformHelpers.a)) {
                    base = companion;
                    companion = jz1.X(base, 6.0F, 0.0F, 6.0F, 6.0F, 2);
                } else {
                    base = companion;
                }
                r80 textPolicy = p80.a(top, start, composer, 0);
                int textHash = Long.hashCode(composer.T);
                s43 textLocals = composer.l();
                jn2 textModifier = zh5.R(composer, companion);
                composer.b0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                qa4.i(composer, setMeasurePolicy, textPolicy);
                qa4.i(composer, setLocalMap, textLocals);
                ib3.u(textHash, composer, setCompositeKey, composer, keyAction);
                qa4.i(composer, setModifier, textModifier);
                uv3.n(composer, b24.e(base, 8.0F));
                // The title is drawn at 15 with line height 19. dirty >> 3 & 0xe000 moves
                // maxLines' slot 5 (0x70000) into the slot this call expects, and maxLines caps
                // the line count.
                tf4.b(item.title, null, gr2.i, qa4.c(15), uh1.u, 0L, null, qa4.c(19), 2, false, maxLines, 0, null, composer,
                        1597824, dirty >> 3 & 0xe000 | 0x1b0, 239530);
                uv3.n(composer, b24.e(base, 2.0F));
                // shifted & 0xe brings caption's slot 4 (0xe000, after the shift by 12) down into
                // slot 0.
                tf4.b(caption, null, gr2.k, qa4.c(13), null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                        shifted & 0xe | 0x6180, 24576, 245738);
                // dirty1 & 0xe forwards footer's own slot. The footer is placed inside the text
                // column, after the caption.
                footerContent.invoke(composer, dirty1 & 0xe);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.T();
            cardWidth = width;
            overlayContent = overlay;
            footerContent = footer;
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new FolderCardRestart(item, onClick, mod, cardWidth, caption, maxLines, showGradient, posterOnly, isFolder,
                    overlayContent, footerContent, changed, changed1, defaults);
        }
    }

    /**
     * Draws a column of a SectionHeader titled section.a, with subtitle as its badge and onSeeAll
     * as its action, then a LazyRowAndBoxLayouts.f row with 16 padding and spacing 10. The row's content is RowContents(11,
     * section, onSelect). A defaulted subtitle, bit 4, becomes null.
     */
    public static final void ChipSection(Section section, Function1 onSelect, String subtitle, Function0 onSeeAll, ComposeContext composer,
            int changed, int defaults) {
        section.getClass();
        onSelect.getClass();
        composer.Z(-557142100);
        int dirty = changed | (composer.h(section) ? 4 : 2) | (composer.h(onSelect) ? 32 : 16);
        int subtitleDefault = defaults & 4;
        int withSubtitle;
        String subtitleText;
        if (subtitleDefault != 0) {
            withSubtitle = dirty | 0x180;
            subtitleText = subtitle;
        } else {
            subtitleText = subtitle;
            withSubtitle = dirty | (composer.f(subtitle) ? 256 : 128);
        }
        // onSeeAll is compared on every call, even when null. Its slot is never filled from
        // changed.
        int flags = withSubtitle | (composer.h(onSeeAll) ? 2048 : 1024);
        boolean selectChanged = false;
        if (composer.Q(flags & 1, (flags & 0x493) != 1170)) {
            if (subtitleDefault != 0) {
                subtitleText = null;
            }
            jn2 padded = jz1.X(EmptyModifier.INSTANCE, 0.0F, 26.0F, 0.0F, 0.0F, 13);
            r80 columnPolicy = p80.a(uv3.b, wb1.E, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, padded);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, ld0.e, columnPolicy);
            qa4.i(composer, ld0.d, localMap);
            qa4.d(composer, hashCode, ld0.f);
            qa4.h(composer, ld0.g);
            qa4.i(composer, ld0.c, materialized);
            // flags & 0x1f80 forwards subtitle's slot 2 and onSeeAll's slot 3 as they are.
            // defaults 2 is a bit SectionHeader never reads, so badge and action are used exactly
            // as passed.
            SectionHeader(section.name, null, subtitleText, onSeeAll, composer, flags & 0x1f80, 2);
            jn2 rowModifier = LazyRowModifier.z();
            PaddingValuesImpl contentPadding = jz1.e(16.0F, 2);
            SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new AlignLambda(1, (byte) 0));
            // (flags & 0x70) == 32 means onSelect's slot reads the changed pattern. The row
            // content is also rebuilt when h reports the section changed.
            boolean invalid = composer.h(section) | ((flags & 0x70) == 32 ? true : selectChanged);
            Object content = composer.N();
            if (invalid || content == pd0.a) {
                content = new RowContents(11, section, onSelect);
                composer.i0(content);
            }
            LazyRowAndBoxLayouts.f(rowModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) content, composer, 24960,
                    490);
            composer.p(true);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new ChipSectionRestart(section, onSelect, subtitleText, onSeeAll, changed, defaults);
        }
    }

    /**
     * Draws text in a box with fixed fill and border colours, white weight uh1.w text and no
     * default modifier beyond EmptyModifier.INSTANCE. large switches the corner from 6 to 8, the inset from 6/3 to
     * 9/5 and the text size from 11 to 13. The default, bit 4, is not large.
     */
    public static final void PillLabel(String text, jn2 modifier, boolean large, ComposeContext composer, int changed,
            int defaults) {
        text.getClass();
        composer.Z(-1746083005);
        int dirty = (composer.f(text) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int flags;
        jn2 mod;
        if (modifierDefault != 0) {
            flags = dirty | 0x30;
            mod = modifier;
        } else {
            mod = modifier;
            flags = dirty | (composer.f(modifier) ? 32 : 16);
        }
        int largeDefault = defaults & 4;
        if (largeDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.g(large) ? 256 : 128;
        }
        if (composer.Q(flags & 1, (flags & 0x93) != 146)) {
            if (modifierDefault != 0) {
                mod = EmptyModifier.INSTANCE;
            }
            if (largeDefault != 0) {
                large = false;
            }
            // Every size in this method comes from the single large flag, so the small and large
            // forms always change together.
            RoundedCornerShape shape = Shapes.b(large ? 8.0F : 6.0F);
            jn2 background = BackgroundAndLazyGrid.m(mod, ColorsAndOffset.d(3003121664L), shape);
            jn2 padded = jz1.U(uv3.t(1.0F, ColorsAndOffset.c(788529151), background, shape), large ? 9.0F : 6.0F,
                    large ? 5.0F : 3.0F);
            sh2 boxPolicy = hy.d(wb1.s, false);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, padded);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, ld0.e, boxPolicy);
            qa4.i(composer, ld0.d, localMap);
            qa4.d(composer, hashCode, ld0.f);
            qa4.h(composer, ld0.g);
            qa4.i(composer, ld0.c, materialized);
            tf4.b(text, null, x70.c, qa4.c(large ? 13 : 11), uh1.w, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    flags & 0xe | 0x180180, 0, 262058);
            composer.p(true);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new PillLabelRestart(text, mod, large, changed, defaults);
        }
    }

    /**
     * Draws a large outlined rank number beside a poster-only FolderCard, in a box at least 150
     * wide and 144 tall. The outline is an android.graphics.Path kept in an AndroidPath. It is rebuilt only
     * when rank's slot reads 4 or f reports the DensityValue from CompositionLocals.h changed. BigNumberBadgeDraw then draws it with a
     * stroke width derived from 2.5.
     */
    public static final void BigNumberBadge(int rank, MediaItem item, Function0 onClick, ComposeContext composer, int changed) {
        composer.Z(-589182902);
        int dirty = changed | (composer.d(rank) ? 4 : 2) | (composer.h(item) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            DensityValue density = (DensityValue) composer.j(CompositionLocals.h);
            // (dirty & 0xe) == 4 means rank's slot reads the changed pattern. Item and onClick
            // changes alone reuse the cached outline.
            boolean invalid = (dirty & 0xe) == 4 | composer.f(density);
            Object remembered = composer.N();
            kr4 empty = pd0.a;
            if (invalid || remembered == empty) {
                // Outline of the rank number, moved so its bounds start at the origin.
                String number = String.valueOf(rank);
                float textSize = density.h0(qa4.c(128));
                // Paint flag 1 is Paint.ANTI_ALIAS_FLAG. Letter spacing is measured in ems, so
                // -0.05 pulls neighbouring digits slightly together.
                Paint paint = new Paint(1);
                paint.setTextSize(textSize);
                paint.setLetterSpacing(-0.05F);
                Typeface typeface;
                // From API 28 the typeface comes from TypefaceHelper.d(), and older devices use
                // Typeface.DEFAULT_BOLD.
                if (Build.VERSION.SDK_INT >= 28) {
                    Typeface defaultTypeface = Typeface.DEFAULT;
                    typeface = TypefaceHelper.d();
                } else {
                    typeface = Typeface.DEFAULT_BOLD;
                }
                paint.setTypeface(typeface);
                Path textPath = new Path();
                // The outline is made at x 0 on a baseline at y 0, so glyphs above the baseline
                // have negative y coordinates.
                paint.getTextPath(number, 0, number.length(), 0.0F, 0.0F, textPath);
                Path outline = new Path();
                // A union of the path with itself merges overlapping glyph contours into one
                // outline. Where the tightened digits overlap, no inner edge remains to be
                // stroked.
                outline.op(textPath, textPath, Path.Op.UNION);
                RectF bounds = new RectF();
                outline.computeBounds(bounds, true);
                // For example, bounds with left 3 and top -92 move the outline by -3 and +92, so
                // no part of it lies at negative coordinates.
                outline.offset(-bounds.left, -bounds.top);
                remembered = new AndroidPath(outline);
                composer.i0(remembered);
            }
            AndroidPath path = (AndroidPath) remembered;
            float strokeWidth = density.y(2.5F);
            BoundsRect horizontalBounds = path.c();
            float numberWidth = density.w0(horizontalBounds.c - horizontalBounds.a);
            BoundsRect verticalBounds = path.c();
            float numberHeight = density.w0(verticalBounds.d - verticalBounds.b);
            Dp minWidth = new Dp(150.0F);
            // The width is the larger of 150 and numberWidth + 60 (96 minus 36). A 70-wide number
            // gives 150, and a 120-wide number gives 180.
            Dp contentWidth = new Dp(numberWidth + 96.0F - 36.0F);
            float width = (minWidth.compareTo(contentWidth) < 0 ? contentWidth : minWidth).r;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            jn2 sized = b24.e(b24.m(companion, width), 144.0F);
            sh2 boxPolicy = hy.d(wb1.s, false);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, sized);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, ld0.e, boxPolicy);
            qa4.i(composer, ld0.d, localMap);
            qa4.d(composer, hashCode, ld0.f);
            qa4.h(composer, ld0.g);
            qa4.i(composer, ld0.c, materialized);
            BoxAlignment numberAlignment = wb1.y;
            BoxScopeImpl boxScope = BoxScopeImpl.a;
            jn2 numberModifier = b24.j(jz1.X(boxScope.a(companion, numberAlignment), 6.0F, 0.0F, 0.0F, 0.0F, 14),
                    numberWidth, numberHeight);
            // The BigNumberBadgeDraw is rebuilt when the cached path object is replaced or c reports a new stroke
            // width, and it is otherwise reused.
            boolean drawChanged = composer.h(path) | composer.c(strokeWidth);
            Object onDraw = composer.N();
            if (drawChanged || onDraw == empty) {
                onDraw = new BigNumberBadgeDraw(path, strokeWidth, 0);
                composer.i0(onDraw);
            }
            CanvasAndSpecs.b(numberModifier, (Function1) onDraw, composer, 0);
            jn2 cardModifier = boxScope.a(companion, wb1.A);
            Dp cardWidth = new Dp(96.0F);
            int shifted = dirty >> 3;
            // dirty >> 3 moves item's slot 1 into 0 and onClick's slot 2 into 1, and 0xc00c00
            // fills width (slot 3) and posterOnly (slot 7). defaults 1904 (0x770) defaults
            // caption, maxLines, showGradient, isFolder, overlay and footer, while width 96 and
            // posterOnly true stay.
            FolderCard(item, onClick, cardModifier, cardWidth, null, 0, false, true, false, null, null, composer,
                    shifted & 0xe | 0xc00c00 | shifted & 0x70, 0, 1904);
            composer.p(true);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new BigNumberBadgeRestart(rank, item, onClick, changed);
        }
    }

    /**
     * Draws a row in Shapes.a's shape with a fixed fill: a 13-size StarIcon.b() star in gr2.q, a 3 gap,
     * then rating as white weight uh1.w text at 12, formatted to one decimal place.
     */
    public static final void RatingDisplay(double rating, jn2 modifier, ComposeContext composer, int changed) {
        composer.Z(-971848807);
        // rating's slot is decided here, not through f. If F yields a Double equal to rating, the
        // slot is 2. Otherwise the new value goes to j0 and the slot is 4, so a first call always
        // counts as changed.
        Object previous = composer.F();
        int ratingBits;
        if (previous instanceof Double && rating == ((Number) previous).doubleValue()) {
            ratingBits = 2;
        } else {
            composer.j0(rating);
            ratingBits = 4;
        }
        int dirty = changed | ratingBits | (composer.f(modifier) ? 32 : 16);
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            jn2 padded = jz1.U(BackgroundAndLazyGrid.m(modifier, ColorsAndOffset.d(2566914048L), Shapes.a()), 7.0F, 3.0F);
            VerticalAlignment centerVertically = wb1.C;
            RowPolicy rowPolicy = RowLayout.measurePolicy(uv3.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, padded);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, ld0.e, rowPolicy);
            qa4.i(composer, ld0.d, localMap);
            qa4.d(composer, hashCode, ld0.f);
            qa4.h(composer, ld0.g);
            qa4.i(composer, ld0.c, materialized);
            IconVector star = StarIcon.b();
            long starColor = gr2.q;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            MaterialIcon.a(star, null, b24.i(companion, 13.0F), starColor, composer, 3504, 0);
            uv3.n(composer, b24.m(companion, 3.0F));
            // String.format without a Locale uses the default format locale. 8.46 therefore shows
            // as "8.5", or "8,5" where a comma is the decimal separator.
            tf4.b(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating)}, 1)), null, x70.c,
                    qa4.c(12), uh1.w, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            composer.p(true);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new RatingDisplayRestart(rating, modifier, changed);
        }
    }

    /**
     * Draws a full-width row inset 16 on the sides and 12 at the bottom. It holds the title at 21,
     * then, if badge is non-null, a SubtitleText badge with weight-1 room after it. Then, if
     * onSeeAll is non-null, a "See all" text with a CanvasAndSpecs.u() icon in gr2.j, calling onSeeAll when
     * tapped. Bits 4 and 8 of defaults make badge and action null.
     */
    public static final void SectionHeader(String title, jn2 modifier, String badge, Function0 onSeeAll, ComposeContext composer,
            int changed, int defaults) {
        title.getClass();
        composer.Z(835809504);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // modifier's slot 1 is always filled with both bits, so modifier is never compared and the
        // row uses EmptyModifier.INSTANCE.
        int flags = dirty | 0x30;
        int badgeDefault = defaults & 4;
        String badgeText;
        if (badgeDefault != 0) {
            flags = dirty | 0x1b0;
            badgeText = badge;
        } else if ((changed & 0x180) == 0) {
            badgeText = badge;
            flags |= composer.f(badge) ? 256 : 128;
        } else {
            badgeText = badge;
        }
        int actionDefault = defaults & 8;
        Function0 action;
        if (actionDefault != 0) {
            flags |= 0xc00;
            action = onSeeAll;
        } else if ((changed & 0xc00) == 0) {
            action = onSeeAll;
            flags |= composer.h(onSeeAll) ? 2048 : 1024;
        } else {
            action = onSeeAll;
        }
        jn2 mod;
        if (composer.Q(flags & 1, (flags & 0x493) != 1170)) {
            if (badgeDefault != 0) {
                badgeText = null;
            }
            action = actionDefault != 0 ? null : action;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            jn2 padded = jz1.X(b24.d(companion, 1.0F), 16.0F, 0.0F, 16.0F, 12.0F, 2);
            VerticalAlignment centerVertically = wb1.C;
            StartArrangement start = uv3.a;
            RowPolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, padded);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            be setMeasurePolicy = ld0.e;
            qa4.i(composer, setMeasurePolicy, rowPolicy);
            be setLocalMap = ld0.d;
            qa4.i(composer, setLocalMap, localMap);
            Integer key = hashCode;
            be setCompositeKey = ld0.f;
            qa4.d(composer, key, setCompositeKey);
            ApplyNodeUpdates keyAction = ld0.g;
            qa4.h(composer, keyAction);
            be setModifier = ld0.c;
            qa4.i(composer, setModifier, materialized);
            long titleColor = gr2.i;
            long titleSize = qa4.c(21);
            uh1 weight = uh1.w;
            // fill is true only when there is no badge. With a badge, the RowScopeImpl.a(1.0F) piece after
            // it also takes a weight.
            boolean fill = badgeText == null;
            // 1.0F > 0.0 always holds, so RequireThrower.a is never reached. 1.0F is never above
            // Float.MAX_VALUE, so the weight given to LayoutWeightElement is always 1.0F.
            if (!(1.0F > 0.0)) {
                RequireThrower.a("invalid weight; must be greater than zero");
            }
            tf4.b(title, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, fill), titleColor, titleSize,
                    weight, 0L, null, 0L, 2, false, 1, 0, null, composer, flags & 0xe | 0x186180, 24960, 241576);
            if (badgeText != null) {
                composer.Y(-1697021625);
                uv3.n(composer, b24.m(companion, 8.0F));
                // flags >> 6 & 0xe moves badge's slot 2 into SubtitleText's slot 0.
                SubtitleText(badgeText, composer, flags >> 6 & 0xe);
                uv3.n(composer, RowScopeImpl.a(1.0F));
                composer.p(false);
            } else {
                composer.Y(-1696907266);
                composer.p(false);
            }
            // The "See all" part gets a Shapes.b(8.0F) shape, a click calling action and 4 of
            // padding, and its text and icon share the gr2.j colour.
            if (action != null) {
                composer.Y(-1696863711);
                jn2 seeAll = jz1.T(xl.l(xo5.O(companion, Shapes.b(8.0F)), false, null, action, 15), 4.0F);
                RowPolicy seeAllPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                int seeAllHash = Long.hashCode(composer.T);
                s43 seeAllLocals = composer.l();
                jn2 seeAllModifier = zh5.R(composer, seeAll);
                composer.b0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                qa4.i(composer, setMeasurePolicy, seeAllPolicy);
                qa4.i(composer, setLocalMap, seeAllLocals);
                ib3.u(seeAllHash, composer, setCompositeKey, composer, keyAction);
                qa4.i(composer, setModifier, seeAllModifier);
                long accent = gr2.j;
                tf4.b("See all", null, accent, qa4.c(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                        262122);
                MaterialIcon.a(CanvasAndSpecs.u(), null, b24.i(companion, 20.0F), accent, composer, 3504, 0);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Y(-1696466818);
                composer.p(false);
            }
            composer.p(true);
            mod = companion;
        } else {
            composer.T();
            mod = modifier;
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new HeaderRestart(title, mod, badgeText, action, changed, defaults);
        }
    }

    /**
     * Delegates to TintedBox with colour gr2.h and onClick. The content is a ClickableHeaderContent holding count and
     * title, built through ComposableLambdas.t. title takes slot 0, count slot 1 and onClick slot 2.
     */
    public static final void ClickableHeader(String title, int count, Function0 onClick, ComposeContext composer, int changed) {
        title.getClass();
        onClick.getClass();
        composer.Z(-2000922787);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty << 3 & 0x1c00 lifts onClick's slot 2 into TintedBox's slot 3, and 0x6030 fills
            // the color and content slots. Of defaults 5, TintedBox reads only bit 4, so the
            // padding becomes 16/10 while gr2.h is kept.
            TintedBox(null, gr2.h, null, onClick, ComposableLambdas.t(872535711, new ClickableHeaderContent(count, title), composer), composer,
                    dirty << 3 & 0x1c00 | 0x6030, 5);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new ClickableHeaderRestart(count, changed, onClick, title);
        }
    }

    /**
     * Draws text at 12 in weight uh1.v and a fixed colour, on one line. It sits on a fixed fill in
     * Shapes.a's shape with a 1-wide gr2.m border at 0.55 and 10 by 4 of inset. SectionHeader uses it
     * for its badge.
     */
    public static final void SubtitleText(String text, ComposeContext composer, int changed) {
        composer.Z(-1199301301);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
            RoundedCornerShape shape = Shapes.a();
            long textColor = ColorsAndOffset.d(4292461311L);
            long fontSize = qa4.c(12);
            uh1 weight = uh1.v;
            jn2 background = BackgroundAndLazyGrid.m(xo5.O(EmptyModifier.INSTANCE, shape), ColorsAndOffset.d(4280554296L), BackHandlerAndIconButton.h);
            tf4.b(text, jz1.U(uv3.t(1.0F, x70.b(0.55F, gr2.m), background, shape), 10.0F, 4.0F), textColor, fontSize,
                    weight, 0L, null, 0L, 0, false, 1, 0, null, composer, dirty & 0xe | 0x186180, 24576, 245672);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new SubtitleTextRestart(changed, 0, text);
        }
    }

    /**
     * Draws a column of header content, then a LazyRowAndBoxLayouts.f row with 4 padding and spacing whose content
     * is CardRowContent(3, onSelect, items). Bit 8 of defaults makes onSeeAll null and bit 0x10 builds a
     * CategoryCardLambda(title, action) header. title has no comparison of its own; its slot comes only from
     * changed.
     */
    public static final void ListSection(String title, List items, Function1 onSelect, Function0 onSeeAll, Function2 header,
            ComposeContext composer, int changed, int defaults) {
        onSelect.getClass();
        composer.Z(-1654684086);
        int dirty = (composer.h(items) ? 32 : 16) | changed | (composer.h(onSelect) ? 256 : 128);
        int seeAllDefault = defaults & 8;
        int flags;
        Function0 action;
        if (seeAllDefault != 0) {
            flags = dirty | 0xc00;
            action = onSeeAll;
        } else {
            action = onSeeAll;
            flags = dirty | (composer.h(onSeeAll) ? 2048 : 1024);
        }
        int headerDefault = defaults & 0x10;
        Function2 headerContent;
        if (headerDefault != 0) {
            flags |= 0x6000;
            headerContent = header;
        } else if ((changed & 0x6000) == 0) {
            headerContent = header;
            flags |= composer.h(header) ? 16384 : 8192;
        } else {
            headerContent = header;
        }
        boolean selectChanged = false;
        if (composer.Q(flags & 1, (flags & 0x2493) != 9362)) {
            if (seeAllDefault != 0) {
                action = null;
            }
            if (headerDefault != 0) {
                // The default header is built after action was resolved, so a defaulted onSeeAll
                // reaches CategoryCardLambda as null.
                headerContent = ComposableLambdas.t(-1385829659, new CategoryCardLambda(title, action), composer);
            }
            jn2 padded = jz1.X(EmptyModifier.INSTANCE, 0.0F, 26.0F, 0.0F, 0.0F, 13);
            r80 columnPolicy = p80.a(uv3.b, wb1.E, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, padded);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, ld0.e, columnPolicy);
            qa4.i(composer, ld0.d, localMap);
            qa4.d(composer, hashCode, ld0.f);
            qa4.h(composer, ld0.g);
            qa4.i(composer, ld0.c, materialized);
            // flags >> 12 & 0xe brings header's slot 4 (0xe000) down into slot 0 of the value
            // content.h receives.
            headerContent.invoke(composer, flags >> 12 & 0xe);
            jn2 rowModifier = LazyRowModifier.z();
            PaddingValuesImpl contentPadding = jz1.e(4.0F, 2);
            SpacedArrangement arrangement = new SpacedArrangement(4.0F, true, new AlignLambda(1, (byte) 0));
            // (flags & 0x380) == 256 means onSelect's slot reads the changed pattern.
            // selectChanged stays false, so only that test and h(items) decide.
            boolean invalid = composer.h(items) | ((flags & 0x380) == 256 ? true : selectChanged);
            Object content = composer.N();
            if (invalid || content == pd0.a) {
                content = new CardRowContent(3, onSelect, items);
                composer.i0(content);
            }
            LazyRowAndBoxLayouts.f(rowModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) content, composer, 24960,
                    490);
            composer.p(true);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new ListSectionRestart(title, items, onSelect, action, headerContent, changed, defaults);
        }
    }

    /**
     * Draws a row that calls onClick when tapped, at the given height (56 by default, bit 4), in
     * a Shapes.b(14.0F) shape filled with x70.c. It holds a 30-size PlayAndFolderOffIcons.x() icon in x70.b, a 6 gap
     * and the label at 19 in weight uh1.w. StorageCard's play button uses the same PlayAndFolderOffIcons.x() icon.
     */
    public static final void ProgressCard(String label, jn2 modifier, float height, Function0 onClick, ComposeContext composer,
            int changed, int defaults) {
        onClick.getClass();
        composer.Z(-390572498);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        int heightDefault = defaults & 4;
        if (heightDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(height) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
            if (heightDefault != 0) {
                height = 56.0F;
            }
            // The modifier chain runs in this order: height, then xo5.O with the shape, then the
            // x70.c fill, then the click. The whole filled area therefore responds to onClick.
            jn2 clickable = xl.l(BackgroundAndLazyGrid.m(xo5.O(b24.e(modifier, height), Shapes.b(14.0F)), x70.c, BackHandlerAndIconButton.h), false, null,
                    onClick, 15);
            VerticalAlignment centerVertically = wb1.C;
            RowPolicy rowPolicy = RowLayout.measurePolicy(uv3.c, centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            s43 localMap = composer.l();
            jn2 materialized = zh5.R(composer, clickable);
            md0.c.getClass();
            NodeConstructor factory = ld0.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            qa4.i(composer, ld0.e, rowPolicy);
            qa4.i(composer, ld0.d, localMap);
            qa4.d(composer, hashCode, ld0.f);
            qa4.h(composer, ld0.g);
            qa4.i(composer, ld0.c, materialized);
            IconVector icon = PlayAndFolderOffIcons.x();
            long black = x70.b;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            MaterialIcon.a(icon, null, b24.i(companion, 30.0F), black, composer, 3504, 0);
            uv3.n(composer, b24.m(companion, 6.0F));
            tf4.b(label, null, black, qa4.c(19), uh1.w, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186180, 0, 262058);
            composer.p(true);
        } else {
            composer.T();
        }
        jh3 scope = composer.t();
        if (scope != null) {
            scope.d = new ProgressCardRestart(label, modifier, height, onClick, changed, defaults);
        }
    }
}
