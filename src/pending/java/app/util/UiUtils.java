/*
 * Gathers unrelated helpers on one abstract class, whose static members need no instance. They
 * cover reflective lookups on Location cached in static fields, implementation loading across
 * several class loaders, lazy holders, coroutine-context and Task helpers, bit packing, Handler
 * creation and a vector-drawable XML parser. The Compose part draws an about screen (aboutContent
 * lays out settingsRow entries) and the allowance dashboard (allowanceStatus → allowanceCard →
 * themedCard, allowanceToggle → toggleButton, and allowanceProgress). toggleButton parses its icon
 * with parseVectorDrawable and keeps the result in the composition, and checked exceptions from
 * that code and the reflective code leave through rethrowUnchecked. Static caches fill on first
 * use, and only the preferences cache is filled under a lock.
 */
package app.util;

import support.ComplexColor;
import support.RestartBlock;
import support.RowContent;
import support.ScopeRestart;

import text.PlatformTextStyle;
import text.TextStyleConfig;

import lang.Intrinsics;

import material.AppBarKt;
import material.CardColors;
import app.session2.CardContentLambda;
import material.CardElevation;
import material.CardRestart;
import material.ClickCallback;
import material.IconKt;
import material.ProgressIndicatorKt;
import material.ScaffoldKt;
import material.ShapesKt;
import material.SurfaceKt;
import material.TextKt;
import material.TopAppBarColors;

import fonts.FontFamily;
import fonts.FontWeight;

import runtime.Applier;
import runtime.ComposeDefaults;
import runtime.ComposeFunctions;
import runtime.ComposeState;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.ReadableState;
import runtime.RecomposeScope;
import runtime.State;

import dashboard.DashboardStateProvider;
import dashboard.PlaybackAttempt;

import tasks.Task;

import constraints.ConstraintLayoutScope;
import constraints.Measurer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import activity.BackPressedOwner;
import activity.OnBackPressedDispatcher;

import activitycompose.BackDispatcherLocals;

import graphics.ColorOps;
import app.colorspace.ColorValue;
import graphics.ShaderBrush;
import graphics.ShadowColors;
import graphics.Shape;
import graphics.SolidBrush;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLPeerUnverifiedException;

import vector.GroupBuilder;
import vector.PathConstants;
import vector.VectorBuilder;
import vector.VectorGroup;
import vector.VectorImage;
import vector.VectorPath;

import app.vector.parser.AndroidVectorParser;
import vectorxml.VectorAttrs;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import drawables.ResourceManager;

import lazy.Lazy;
import lazy.Pair;
import lazy.SynchronizedLazy;
import lazy.UninitializedValue;
import lazy.UnsafeLazy;

import layout.ContentScale;
import layout.LayoutKt;
import layout.MeasurePolicy;

import foundation.OffsetSpec;

import coroutines.Continuation;
import coroutines.ContextFolds;
import coroutines.CoroutineContext;
import coroutines.Element;
import coroutines.EmptyContext;
import coroutines.Key;

import locals.LocalKeys;

import containers.Arrangement;
import containers.BoxKt;
import containers.ColumnKt;
import containers.HorizontalArrangement;
import containers.PaddingValues;
import containers.RowColumnMeasurePolicy;
import containers.SpacedAligned;

import ui.Alignment;
import ui.BiasAlignment;
import ui.BiasHorizontal;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;

import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import painting.Painters;

import appearance.ThemeColors;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import about.AboutAction;
import about.AboutContent;
import about.AboutSlots;
import about.AboutTopBar;
import about.MeasureSemantics;
import about.TopBarNavigation;
import about.TopBarRestart;

import uikit.UiKit;

import res.ComposeResources;

import palette.AppColors;
import palette.ColorLocals;
import palette.ContentColorLocals;

import tokens.ShapeKeyTokens;

import units.Dp;

import semantics.SemanticsModifiers;

import design.Dimens;
import design.Fonts;
import design.Palette;
import design.TextStyles;

import widgets.Dividers;

import style.TextAlign;

import strings.Strings;

import draw.AlphaKt;

import shapes.RoundedCornerShape;
import shapes.RoundedCornerShapeKt;

import layers.GraphicsLayerBlock;

import actions.ToggleAction;

import contracts.StateValue;

import app.measurement2.DeferredTask;

import vectorres.ParsedVector;

import datastore.DataStore;

import functions.DomainFilter;
import functions.Function0;
import functions.Function2;

import datastoreprefs.UpdateTransform;

import plans.Presets;

import cancellation.CancellableContinuationImpl;

import continuations.ContinuationUtils;

import controls.AllowanceCardRestart;
import controls.CardContent;
import controls.ProgressRestart;
import controls.ProgressSupplier;
import controls.RestartAction;
import controls.StatusRestart;

import access.AccessState;

import xmlres.TypedArrays;

import collections.EmptyList;

import paths.PathParser;

import app.util2.CommonUtils;

import handlers.HandlerApi28;

import coroutineintrinsics.CoroutineSingletons;

import taskawait.DirectExecutor;
import taskawait.ResumeListener;

/**
 * Subclasses must implement buildIntent, handleResult and verifyCertificates. createDefaultState
 * may be overridden and otherwise yields null.
 */
public abstract class UiUtils {
    /**
     * Assigned by getPreferences while holding the SharedPreferences.class lock; it stays null
     * until the first call that succeeds.
     */
    public static SharedPreferences preferences;
    /**
     * Filled by getFieldsMaskField with Location's mFieldsMask field, already made accessible.
     */
    public static Field fieldsMask;
    /**
     * Boxed so that null means the constant has not been read yet; getSpeedAccuracyMask stores the
     * reflected value here.
     */
    public static Integer speedAccuracyMask;
    /**
     * Null until getBearingAccuracyMask reads the constant by reflection.
     */
    public static Integer bearingAccuracyMask;
    /**
     * Null until getVerticalAccuracyMask reads the constant by reflection.
     */
    public static Integer verticalAccuracyMask;

    public abstract Intent buildIntent(Context context, Object obj);

    /**
     * The base version returns null whatever the arguments are.
     */
    public StateValue createDefaultState(Context context, Object obj) {
        Intrinsics.e(context, "context");
        return null;
    }

    public abstract Object handleResult(Intent intent, int i);

    public abstract List verifyCertificates(String str, List list) throws SSLPeerUnverifiedException;

    /**
     * Reads the static int HAS_BEARING_ACCURACY_MASK from Location once, then returns the cached
     * value on later calls. Any failure, such as NoSuchFieldException or IllegalAccessException,
     * leaves through rethrowUnchecked without being wrapped. Without a lock, concurrent first
     * calls may each perform the lookup; each stores the same static value.
     */
    public static int getBearingAccuracyMask() {
        try {
            if (bearingAccuracyMask == null) {
                Field declaredField = Location.class.getDeclaredField("HAS_BEARING_ACCURACY_MASK");
                declaredField.setAccessible(true);
                bearingAccuracyMask = Integer.valueOf(declaredField.getInt(null));
            }
            return bearingAccuracyMask.intValue();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Follows the same lookup-and-cache pattern as getBearingAccuracyMask, for
     * HAS_SPEED_ACCURACY_MASK.
     */
    public static int getSpeedAccuracyMask() {
        try {
            if (speedAccuracyMask == null) {
                Field declaredField = Location.class.getDeclaredField("HAS_SPEED_ACCURACY_MASK");
                declaredField.setAccessible(true);
                speedAccuracyMask = Integer.valueOf(declaredField.getInt(null));
            }
            return speedAccuracyMask.intValue();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Follows the same lookup-and-cache pattern as getBearingAccuracyMask, for
     * HAS_VERTICAL_ACCURACY_MASK.
     */
    public static int getVerticalAccuracyMask() {
        try {
            if (verticalAccuracyMask == null) {
                Field declaredField = Location.class.getDeclaredField("HAS_VERTICAL_ACCURACY_MASK");
                declaredField.setAccessible(true);
                verticalAccuracyMask = Integer.valueOf(declaredField.getInt(null));
            }
            return verticalAccuracyMask.intValue();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Returns 0.87 when selectByLuminance finds the content colour on the contrasting side of the
     * theme, and 1.0 otherwise.
     */
    public static float highContentAlpha(int i, Composer composer) {
        composer.V(629162431);
        float alpha = selectByLuminance(1.0f, 0.87f, composer);
        composer.r(false);
        return alpha;
    }

    /**
     * Searches cls's own loader, then the thread's context loader, then this class's loader. A
     * missing class or constructor is rethrown as a RuntimeException.
     */
    public static Object loadImplementation(Class cls) {
        ClassLoader classLoader = cls.getClassLoader();
        try {
            return loadImplementationFrom(cls, collectClassLoaders(classLoader));
        } catch (ClassNotFoundException | NoSuchMethodException e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * For each loader in order, it first instantiates cls's name plus "Impl" through that class's
     * no-argument constructor, even a private one. If that class does not exist, it takes the
     * first non-null ServiceLoader provider. The first loader that yields an object wins. An
     * instantiation failure stops the search with a RuntimeException instead of trying the next
     * loader. For example, for a.b.Foo the class a.b.FooImpl is tried.
     */
    public static Object loadImplementationFrom(Class cls, ArrayList arrayList) throws ClassNotFoundException, NoSuchMethodException {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ClassLoader classLoader = (ClassLoader) it.next();
            Object next = classLoader;
            next = null;
            try {
                Constructor<?> declaredConstructor = classLoader.loadClass(cls.getName().concat("Impl")).getDeclaredConstructor(new Class[0]);
                declaredConstructor.setAccessible(true);
                next = declaredConstructor.newInstance(new Object[0]);
            } catch (ClassNotFoundException unused) {
                // Fall back to a ServiceLoader lookup when no "Impl" class exists.
                Iterator it2 = ServiceLoader.load(cls, classLoader).iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (next2 != null) {
                        next = next2;
                        break;
                    }
                }
            } catch (InstantiationException | InvocationTargetException | IllegalAccessException e2) {
                throw new RuntimeException(e2);
            }
            if (next != null) {
                return next;
            }
        }
        // Reached only when every loader yielded neither an Impl instance nor a provider.
        throw new ClassNotFoundException("Cannot find implementation for ".concat(cls.getName()));
    }

    /**
     * Builds a SynchronizedLazy by assigning its fields directly. The initializer is stored and
     * value starts as UninitializedValue.INSTANCE; the initializer is not invoked here.
     */
    public static Lazy createStateHolder(Function0 initializer) {
        UninitializedValue customInitializer = UninitializedValue.INSTANCE;
        SynchronizedLazy synchronizedLazy = new SynchronizedLazy();
        synchronizedLazy.initializer = initializer;
        synchronizedLazy.value = customInitializer;
        return synchronizedLazy;
    }

    /**
     * Wraps the initializer in an UnsafeLazy without invoking it.
     */
    public static UnsafeLazy createLazy(Function0 initializer) {
        Intrinsics.e(initializer, "initializer");
        return new UnsafeLazy(initializer);
    }

    /**
     * Parses a vector drawable's XML into a VectorImage. The root attributes give the size,
     * viewport, tint and blend mode. A single pass over the parser's events then builds a stack of
     * GroupBuilders, with the root at the bottom, from group, clip-path and path tags. After each
     * typed-array read, the array's changing configurations go to
     * androidVectorParser.updateConfig. The argument i is passed into the returned ParsedVector
     * untouched.
     */
    public static final ParsedVector parseVectorDrawable(Resources.Theme theme, Resources res, XmlResourceParser parser, int i) throws IOException, XmlPullParserException {
        AttributeSet asAttributeSet = Xml.asAttributeSet(parser);
        AndroidVectorParser androidVectorParser = new AndroidVectorParser(parser);
        TypedArray lineCap = TypedArrays.obtainAttributes(res, theme, asAttributeSet, VectorAttrs.VECTOR);
        androidVectorParser.updateConfig(lineCap.getChangingConfigurations());
        // Index 5 is read only when autoMirrored is declared; otherwise it is false.
        boolean autoMirrored = !TypedArrays.hasAttribute(parser, "autoMirrored") ? false : lineCap.getBoolean(5, false);
        androidVectorParser.updateConfig(lineCap.getChangingConfigurations());
        float viewportWidth = androidVectorParser.getNamedFloat(lineCap, "viewportWidth", 7, 0.0f);
        float viewportHeight = androidVectorParser.getNamedFloat(lineCap, "viewportHeight", 8, 0.0f);
        // A viewport side of zero or less is rejected, and the exception message starts with the
        // typed array's position description.
        if (viewportWidth <= 0.0f) {
            throw new XmlPullParserException(lineCap.getPositionDescription() + "<VectorGraphic> tag requires viewportWidth > 0");
        }
        if (viewportHeight <= 0.0f) {
            throw new XmlPullParserException(lineCap.getPositionDescription() + "<VectorGraphic> tag requires viewportHeight > 0");
        }
        // Index 3 becomes the default width and index 2 the default height. Both are in pixels
        // here and are divided by density further down.
        float dimension = lineCap.getDimension(3, 0.0f);
        androidVectorParser.updateConfig(lineCap.getChangingConfigurations());
        float dimension2 = lineCap.getDimension(2, 0.0f);
        androidVectorParser.updateConfig(lineCap.getChangingConfigurations());
        long tintColor;
        // TypedValue type 2 is TYPE_ATTRIBUTE, a theme attribute that the given theme did not
        // resolve. That case, a missing tint and a null colour state list all give
        // ColorValue.UNSPECIFIED; otherwise the list's default colour is used.
        if (lineCap.hasValue(1)) {
            TypedValue typedValue = new TypedValue();
            lineCap.getValue(1, typedValue);
            if (typedValue.type == 2) {
                tintColor = ColorValue.UNSPECIFIED;
            } else {
                ColorStateList colorStateList = TypedArrays.getColorStateList(lineCap, parser, theme);
                androidVectorParser.updateConfig(lineCap.getChangingConfigurations());
                tintColor = colorStateList != null ? ColorOps.fromArgb(colorStateList.getDefaultColor()) : ColorValue.UNSPECIFIED;
            }
        } else {
            tintColor = ColorValue.UNSPECIFIED;
        }
        int blendModeValue = lineCap.getInt(6, -1);
        androidVectorParser.updateConfig(lineCap.getChangingConfigurations());
        int tintBlendMode;
        // Maps the tint mode: missing (-1) → 5, 3 → 3, 5 → 5, 9 → 9, 14 → 13, 15 → 14, 16 → 12,
        // and any other value → 5. For example, an attribute value of 16 yields 12.
        if (blendModeValue != -1) {
            if (blendModeValue == 3) {
                tintBlendMode = 3;
            } else if (blendModeValue == 5) {
                tintBlendMode = 5;
            } else if (blendModeValue != 9) {
                switch (blendModeValue) {
                    case 14:
                        tintBlendMode = 13;
                        break;
                    case 15:
                        tintBlendMode = 14;
                        break;
                    case 16:
                        tintBlendMode = 12;
                        break;
                    default:
                        tintBlendMode = 5;
                        break;
                }
            } else {
                tintBlendMode = 9;
            }
        } else {
            tintBlendMode = 5;
        }
        // Dividing pixels by density gives density-independent sizes; for example, 96 px at
        // density 2.0 becomes 48.
        float defaultWidth = dimension / res.getDisplayMetrics().density;
        float defaultHeight = dimension2 / res.getDisplayMetrics().density;
        // The root attributes are recycled before the loop, which obtains a fresh typed array for
        // each tag.
        lineCap.recycle();
        VectorBuilder vectorBuilder = new VectorBuilder(defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirrored);
        // Number of clip-path groups opened inside the current group; they are closed with it.
        int clipDepth = 0;
        ArrayList arrayList;
        while (true) {
            int currentEvent = parser.getEventType();
            arrayList = vectorBuilder.nodes;
            // In XmlPullParser, event 1 is END_DOCUMENT and event 3 is END_TAG. The loop also
            // stops at an end tag reported below depth 1. The event the parser starts on is
            // handled first, and the root start tag matches none of the three names.
            if (currentEvent == 1 || parser.getDepth() < 1 && parser.getEventType() == 3) {
                break;
            }
            XmlPullParser xmlPullParser = androidVectorParser.parser;
            int eventType = xmlPullParser.getEventType();
            if (eventType != 2) {
                // Closing a group pops the clip-path groups opened inside it as well as the group
                // itself. For example, a group holding two clip-paths has clipDepth 2, so three
                // builders are popped: the two clip groups, then the group. Each popped builder
                // becomes a VectorGroup appended to the children of the builder that is now on
                // top.
                if (eventType == 3 && "group".equals(xmlPullParser.getName())) {
                    int popCount = clipDepth + 1;
                    for (int index = 0; index < popCount; index++) {
                        vectorBuilder.ensureNotConsumed();
                        GroupBuilder groupBuilder = (GroupBuilder) arrayList.remove(arrayList.size() - 1);
                        List list = ((GroupBuilder) arrayList.get(arrayList.size() - 1)).children;
                        String groupName = groupBuilder.name;
                        float rotate = groupBuilder.rotate;
                        float pivotX = groupBuilder.pivotX;
                        float pivotY = groupBuilder.pivotY;
                        float scaleX = groupBuilder.scaleX;
                        float scaleY = groupBuilder.scaleY;
                        float translationX = groupBuilder.translationX;
                        float translationY = groupBuilder.translationY;
                        List clipPathData = groupBuilder.clipPathData;
                        List children = groupBuilder.children;
                        list.add(new VectorGroup(groupName, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children));
                    }
                    clipDepth = 0;
                }
            } else {
                String name = xmlPullParser.getName();
                if (name != null) {
                    // Dispatches on the tag name's hash and then confirms with equals, so only the
                    // exact names group, path and clip-path are handled; any other start tag is
                    // passed over.
                    int hashCode = name.hashCode();
                    List list4 = EmptyList.a;
                    PathParser converters = androidVectorParser.pathParser;
                    if (hashCode != -1649314686) {
                        if (hashCode != 3433509) {
                            if (hashCode == 98629247 && name.equals("group")) {
                                // A group defaults to no rotation or translation, scale 1 and
                                // pivot 0, and a missing name becomes the empty string. Its
                                // builder takes list4's initial value as clip data and becomes the
                                // top of the stack, so later paths and groups nest inside it.
                                TypedArray groupAttributes = TypedArrays.obtainAttributes(res, theme, asAttributeSet, VectorAttrs.GROUP);
                                androidVectorParser.updateConfig(groupAttributes.getChangingConfigurations());
                                float rotation = androidVectorParser.getNamedFloat(groupAttributes, "rotation", 5, 0.0f);
                                float pivotX = groupAttributes.getFloat(1, 0.0f);
                                androidVectorParser.updateConfig(groupAttributes.getChangingConfigurations());
                                float pivotY = groupAttributes.getFloat(2, 0.0f);
                                androidVectorParser.updateConfig(groupAttributes.getChangingConfigurations());
                                float scaleX = androidVectorParser.getNamedFloat(groupAttributes, "scaleX", 3, 1.0f);
                                float scaleY = androidVectorParser.getNamedFloat(groupAttributes, "scaleY", 4, 1.0f);
                                float translateX = androidVectorParser.getNamedFloat(groupAttributes, "translateX", 6, 0.0f);
                                float translateY = androidVectorParser.getNamedFloat(groupAttributes, "translateY", 7, 0.0f);
                                String groupNameValue = groupAttributes.getString(0);
                                androidVectorParser.updateConfig(groupAttributes.getChangingConfigurations());
                                String groupName = groupNameValue == null ? "" : groupNameValue;
                                groupAttributes.recycle();
                                int defaultMarker = PathConstants.DEFAULT;
                                vectorBuilder.ensureNotConsumed();
                                arrayList.add(new GroupBuilder(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, list4, 512));
                            }
                        } else if (name.equals("path")) {
                            TypedArray pathAttributes = TypedArrays.obtainAttributes(res, theme, asAttributeSet, VectorAttrs.PATH);
                            androidVectorParser.updateConfig(pathAttributes.getChangingConfigurations());
                            // The pathData attribute is checked on the XML parser itself before
                            // any typed value is read. Without it the whole parse fails with
                            // IllegalArgumentException.
                            if (!TypedArrays.hasAttribute(xmlPullParser, "pathData")) {
                                throw new IllegalArgumentException("No path data available");
                            }
                            String pathNameValue = pathAttributes.getString(0);
                            androidVectorParser.updateConfig(pathAttributes.getChangingConfigurations());
                            String pathName = pathNameValue == null ? "" : pathNameValue;
                            String pathData = pathAttributes.getString(2);
                            androidVectorParser.updateConfig(pathAttributes.getChangingConfigurations());
                            // When pathData is present, list4 is replaced by the result of
                            // PathParser.p; otherwise the path keeps list4's initial value.
                            if (pathData == null) {
                                int defaultMarker = PathConstants.DEFAULT;
                            } else {
                                list4 = PathParser.p(converters, pathData);
                            }
                            ComplexColor fillColor = TypedArrays.getComplexColor(pathAttributes, xmlPullParser, theme, "fillColor", 1);
                            androidVectorParser.updateConfig(pathAttributes.getChangingConfigurations());
                            float fillAlpha = androidVectorParser.getNamedFloat(pathAttributes, "fillAlpha", 12, 1.0f);
                            int lineJoinValue;
                            int lineCapValue;
                            // Index 8 is read only when strokeLineCap is declared. The mapping is
                            // 1 → 1 and 2 → 2; 0, -1 (absent) and any other value give 0.
                            if (!TypedArrays.hasAttribute(xmlPullParser, "strokeLineCap")) {
                                lineJoinValue = -1;
                                lineCapValue = -1;
                            } else {
                                lineJoinValue = -1;
                                lineCapValue = pathAttributes.getInt(8, -1);
                            }
                            androidVectorParser.updateConfig(pathAttributes.getChangingConfigurations());
                            int strokeCap;
                            if (lineCapValue != 0) {
                                if (lineCapValue == 1) {
                                    strokeCap = 1;
                                } else if (lineCapValue == 2) {
                                    strokeCap = 2;
                                } else {
                                    strokeCap = 0;
                                }
                            } else {
                                strokeCap = 0;
                            }
                            // Index 9 is read only when strokeLineJoin is declared. The mapping is
                            // 0 → 0 and 1 → 1; anything else, including -1 when absent, gives 2.
                            // For example, a path with no strokeLineJoin gets join 2.
                            if (TypedArrays.hasAttribute(xmlPullParser, "strokeLineJoin")) {
                                lineJoinValue = pathAttributes.getInt(9, -1);
                            }
                            androidVectorParser.updateConfig(pathAttributes.getChangingConfigurations());
                            int strokeJoin = lineJoinValue != 0 ? lineJoinValue != 1 ? 2 : 1 : 0;
                            // Unset values default to a miter limit, alphas, stroke width and trim
                            // end of 1, and a trim start and offset of 0.
                            float strokeMiterLimit = androidVectorParser.getNamedFloat(pathAttributes, "strokeMiterLimit", 10, 1.0f);
                            ComplexColor strokeColor = TypedArrays.getComplexColor(pathAttributes, xmlPullParser, theme, "strokeColor", 3);
                            androidVectorParser.updateConfig(pathAttributes.getChangingConfigurations());
                            float strokeAlpha = androidVectorParser.getNamedFloat(pathAttributes, "strokeAlpha", 11, 1.0f);
                            float strokeWidth = androidVectorParser.getNamedFloat(pathAttributes, "strokeWidth", 4, 1.0f);
                            float trimPathEnd = androidVectorParser.getNamedFloat(pathAttributes, "trimPathEnd", 6, 1.0f);
                            float trimPathOffset = androidVectorParser.getNamedFloat(pathAttributes, "trimPathOffset", 7, 0.0f);
                            float trimPathStart = androidVectorParser.getNamedFloat(pathAttributes, "trimPathStart", 5, 0.0f);
                            // fillType is read from index 13 only when declared; 0 stays 0 and any
                            // other value becomes 1 below.
                            int fillTypeValue = !TypedArrays.hasAttribute(xmlPullParser, "fillType") ? 0 : pathAttributes.getInt(13, 0);
                            androidVectorParser.updateConfig(pathAttributes.getChangingConfigurations());
                            pathAttributes.recycle();
                            Shader fillShader = (Shader) fillColor.shader;
                            ColorOps fillBrush;
                            // A shader wins over a plain colour. Without a shader, a colour int of
                            // 0 means no fill brush at all (null), and anything else gives a
                            // SolidBrush. For example, fillColor #00000000 with no gradient draws
                            // no fill.
                            if (fillShader != null || fillColor.color != 0) {
                                if (fillShader != null) {
                                    fillBrush = new ShaderBrush(fillShader);
                                } else {
                                    long color = ColorOps.fromArgb(fillColor.color);
                                    fillBrush = new SolidBrush(color);
                                }
                            } else {
                                fillBrush = null;
                            }
                            Shader strokeShader = (Shader) strokeColor.shader;
                            ColorOps strokeBrush;
                            // The stroke follows the same rule as the fill: shader first, then a
                            // non-zero colour, and otherwise a null brush.
                            if (strokeShader != null || strokeColor.color != 0) {
                                if (strokeShader != null) {
                                    strokeBrush = new ShaderBrush(strokeShader);
                                } else {
                                    long color = ColorOps.fromArgb(strokeColor.color);
                                    strokeBrush = new SolidBrush(color);
                                }
                            } else {
                                strokeBrush = null;
                            }
                            int fillType = fillTypeValue == 0 ? 0 : 1;
                            // The path joins the children of whichever builder is on top, which is
                            // the innermost open group or clip-path.
                            vectorBuilder.ensureNotConsumed();
                            ((GroupBuilder) arrayList.get(arrayList.size() - 1)).children
                                    .add(new VectorPath(pathName, list4, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha, strokeWidth, strokeCap, strokeJoin, strokeMiterLimit, trimPathStart, trimPathEnd, trimPathOffset));
                        }
                    } else if (name.equals("clip-path")) {
                        // A clip-path opens an untransformed group whose clip data is the parsed
                        // path, or list4's initial value. It counts towards clipDepth, so the
                        // enclosing group's end tag closes it. Its own end tag is not matched, so
                        // paths after it stay inside the clip group.
                        TypedArray clipAttributes = TypedArrays.obtainAttributes(res, theme, asAttributeSet, VectorAttrs.CLIP_PATH);
                        androidVectorParser.updateConfig(clipAttributes.getChangingConfigurations());
                        String clipNameValue = clipAttributes.getString(0);
                        androidVectorParser.updateConfig(clipAttributes.getChangingConfigurations());
                        String clipName = clipNameValue == null ? "" : clipNameValue;
                        String clipData = clipAttributes.getString(1);
                        androidVectorParser.updateConfig(clipAttributes.getChangingConfigurations());
                        if (clipData == null) {
                            int defaultMarker = PathConstants.DEFAULT;
                        } else {
                            list4 = PathParser.p(converters, clipData);
                        }
                        clipAttributes.recycle();
                        vectorBuilder.ensureNotConsumed();
                        arrayList.add(new GroupBuilder(clipName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, list4, 512));
                        clipDepth++;
                    }
                }
            }
            // The parser advances last in the loop, so each pass first handles the event it
            // arrived on.
            parser.next();
        }
        vectorBuilder.ensureNotConsumed();
        // Builders still open when the events run out, such as unclosed groups or trailing
        // clip-paths, are folded into their parents until only the root remains.
        while (arrayList.size() > 1) {
            vectorBuilder.ensureNotConsumed();
            GroupBuilder groupBuilder2 = (GroupBuilder) arrayList.remove(arrayList.size() - 1);
            List list6 = ((GroupBuilder) arrayList.get(arrayList.size() - 1)).children;
            String groupName = groupBuilder2.name;
            float rotate = groupBuilder2.rotate;
            float pivotX = groupBuilder2.pivotX;
            float pivotY = groupBuilder2.pivotY;
            float scaleX = groupBuilder2.scaleX;
            float scaleY = groupBuilder2.scaleY;
            float translationX = groupBuilder2.translationX;
            float translationY = groupBuilder2.translationY;
            List clipPathData = groupBuilder2.clipPathData;
            List children = groupBuilder2.children;
            list6.add(new VectorGroup(groupName, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children));
        }
        // The root builder itself becomes the top-level VectorGroup of the image.
        GroupBuilder groupBuilder3 = vectorBuilder.root;
        String rootName = groupBuilder3.name;
        float rootRotate = groupBuilder3.rotate;
        float rootPivotX = groupBuilder3.pivotX;
        float rootPivotY = groupBuilder3.pivotY;
        float rootScaleX = groupBuilder3.scaleX;
        float rootScaleY = groupBuilder3.scaleY;
        float rootTranslationX = groupBuilder3.translationX;
        float rootTranslationY = groupBuilder3.translationY;
        List rootClipPathData = groupBuilder3.clipPathData;
        List rootChildren = groupBuilder3.children;
        VectorGroup vectorGroup2 = new VectorGroup(rootName, rootRotate, rootPivotX, rootPivotY, rootScaleX, rootScaleY, rootTranslationX, rootTranslationY, rootClipPathData, rootChildren);
        long vectorTint = vectorBuilder.tintColor;
        int vectorBlendMode = vectorBuilder.tintBlendMode;
        String vectorName = vectorBuilder.name;
        float vectorWidth = vectorBuilder.defaultWidth;
        float vectorHeight = vectorBuilder.defaultHeight;
        float vectorViewportWidth = vectorBuilder.viewportWidth;
        float vectorViewportHeight = vectorBuilder.viewportHeight;
        boolean vectorAutoMirror = vectorBuilder.autoMirror;
        VectorImage vectorImage = new VectorImage(vectorName, vectorWidth, vectorHeight, vectorViewportWidth, vectorViewportHeight, vectorGroup2, vectorTint, vectorBlendMode, vectorAutoMirror);
        vectorBuilder.isConsumed = true;
        return new ParsedVector(vectorImage, i);
    }

    /**
     * Returns EmptyContext.INSTANCE when Intrinsics.a reports a match between the element's key
     * and key; otherwise it returns the element unchanged.
     */
    public static CoroutineContext withoutKey(Element element, Key key) {
        Intrinsics.e(key, "key");
        return Intrinsics.a(element.getKey(), key) ? EmptyContext.INSTANCE : element;
    }

    /**
     * An empty right-hand context yields the element alone. Otherwise the result is
     * coroutineContext.Q(element, ContextFolds.PLUS), cast to CoroutineContext.
     */
    public static CoroutineContext plusContext(Element element, CoroutineContext coroutineContext) {
        Intrinsics.e(coroutineContext, "context");
        return coroutineContext != EmptyContext.INSTANCE ? (CoroutineContext) coroutineContext.Q(element, ContextFolds.PLUS) : element;
    }

    /**
     * Removes one leading "--" or, failing that, one leading "-". For example, "--verbose" becomes
     * "verbose", "-v" becomes "v" and "---x" becomes "-x". Null stays null, and a string without
     * dashes is returned as is.
     */
    public static String stripDashes(String str) {
        if (str == null) {
            return null;
        }
        if (str.startsWith("--")) {
            return str.substring(2, str.length());
        }
        if (str.startsWith("-")) {
            return str.substring(1, str.length());
        }
        return str;
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError unchanged. Any other throwable
     * returns normally, so the caller can go on to handle it.
     */
    public static void rethrowIfFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        } else if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        } else if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    /**
     * Creates the preferences on the first call under the SharedPreferences.class lock, casting
     * the result of CommonUtils.callUnrestricted on a DeferredTask built from the context. Later
     * calls ignore their context and return the first result. If creation throws, the field stays
     * null and the next call tries again.
     */
    public static SharedPreferences getPreferences(Context context) throws Exception {
        SharedPreferences sharedPreferences;
        synchronized (SharedPreferences.class) {
            if (preferences == null) {
                preferences = (SharedPreferences) CommonUtils.callUnrestricted(new DeferredTask(0, context));
            }
            sharedPreferences = preferences;
        }
        return sharedPreferences;
    }

    /**
     * Builds the about screen. It remembers a theme state from the Context obtained through
     * composer.l(LocalKeys.LOCAL_CONTEXT) and derives the background colour from it. It then
     * passes two remembered lambdas, for the top bar and the content, together with that colour to
     * ScaffoldKt.b. Both lambdas capture themeState, so a theme change reaches both the bar and
     * the content.
     */
    public static final void aboutScreen(DashboardStateProvider viewModel, String versionSuffix, Composer composer, int changed) {
        composer.W(421790836);
        State themeState = ThemeColors.rememberThemeState((Context) composer.l(LocalKeys.LOCAL_CONTEXT), composer);
        // themeState holds a Number whose int value selects the background colour, image, divider
        // colour and text colour through ThemeColors.
        long backgroundColor = ThemeColors.backgroundColor(((Number) themeState.getValue()).intValue());
        ScaffoldKt.b(null, ComposableLambdas.rememberLambda(-1565474248, new AboutTopBar(themeState, 0), composer), null, null, null, 0, backgroundColor, 0L, null,
                ComposableLambdas.rememberLambda(-844804669, new AboutContent(viewModel, themeState, versionSuffix), composer), composer, 805306416);
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new ScopeRestart(viewModel, versionSuffix, changed, 4);
        }
    }

    /**
     * Stacks a box with the theme's background image, holding a column padded by contentPadding
     * plus Dimens.topPadding. The column holds dividers around three settingsRow entries, whose
     * AboutAction codes 0, 1 and 2 each bind the viewModel, followed by the version text.
     */
    public static final void aboutContent(PaddingValues contentPadding, DashboardStateProvider viewModel, State themeState, String versionSuffix, Composer composer, int changed) {
        Intrinsics.e(contentPadding, "contentPadding");
        composer.W(-1103774804);
        composer.U(-2009874165);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
        Modifier backgroundModifier = androidx.compose.ui.draw.a_2.b(fillElement, Painters.painterResource(ThemeColors.backgroundImage(((Number) themeState.getValue()).intValue()), composer, 0),
                Alignment.h, ContentScale.b, 0.0F, null, 50);
        composer.r(false);
        MeasurePolicy boxPolicy = BoxKt.e(Alignment.a, false);
        int boxKeyHash = composer.P;
        CompositionLocalMap boxLocals = composer.n();
        Modifier boxModifier = ComposedModifierKt.c(composer, backgroundModifier);
        ComposeUiNode.f0.getClass();
        NodeFactory constructor = NodeSetters.constructor;
        boolean validApplier = composer.a instanceof Applier;
        if (!validApplier) {
            ComposeFunctions.invalidApplier();
            throw null;
        }
        composer.Y();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.h0();
        }
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        ComposeFunctions.set(setMeasurePolicy, composer, boxPolicy);
        NodeSetter setLocals = NodeSetters.setLocals;
        ComposeFunctions.set(setLocals, composer, boxLocals);
        NodeSetter setKeyHash = NodeSetters.setKeyHash;
        if (composer.O || !Intrinsics.a(composer.K(), boxKeyHash)) {
            org.spongycastle.jcajce.provider.symmetric.a_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        NodeSetter setModifier = NodeSetters.setModifier;
        ComposeFunctions.set(setModifier, composer, boxModifier);
        Modifier columnModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.d(fillElement, contentPadding),
                0.0F, Dimens.topPadding, 0.0F, 0.0F, 13);
        RowColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.n, composer, 0);
        int columnKeyHash = composer.P;
        CompositionLocalMap columnLocals = composer.n();
        Modifier columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
        if (!validApplier) {
            ComposeFunctions.invalidApplier();
            throw null;
        }
        composer.Y();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.h0();
        }
        ComposeFunctions.set(setMeasurePolicy, composer, columnPolicy);
        ComposeFunctions.set(setLocals, composer, columnLocals);
        if (composer.O || !Intrinsics.a(composer.K(), columnKeyHash)) {
            org.spongycastle.jcajce.provider.symmetric.a_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        ComposeFunctions.set(setModifier, composer, columnMaterialized);
        // Every divider is 1.5 thick, offset by Dimens.dividerSpacing and coloured from
        // themeState.
        float dividerThickness = (float) 1.5;
        float dividerSpacing = Dimens.dividerSpacing;
        Dividers.divider(androidx.compose.foundation.layout.b_2.g(companion, 0.0F, dividerSpacing, 0.0F, 0.0F, 13), dividerThickness,
                ThemeColors.dividerColor(((Number) themeState.getValue()).intValue()), composer, 54);
        float horizontalPadding = Dimens.horizontalPadding;
        Modifier rowModifier = androidx.compose.foundation.layout.b_2.f(companion, horizontalPadding, 0.0F, 2);
        String firstTitle = UiKit.stringResource(2131886203, composer);
        AboutAction firstAction = new AboutAction(viewModel, 0);
        // Keeps only themeState's slot (0x380), which is settingsRow's third parameter too, and
        // sets 6 in the modifier slot. The title and clickAction slots stay zero, so settingsRow
        // checks those itself.
        int rowChanged = changed & 0x380 | 6;
        settingsRow(rowModifier, firstTitle, themeState, firstAction, composer, rowChanged);
        Dividers.divider(androidx.compose.foundation.layout.b_2.g(companion, 0.0F, dividerSpacing, 0.0F, 0.0F, 13), dividerThickness,
                ThemeColors.dividerColor(((Number) themeState.getValue()).intValue()), composer, 54);
        settingsRow(androidx.compose.foundation.layout.b_2.f(companion, horizontalPadding, 0.0F, 2), UiKit.stringResource(2131886202, composer), themeState, new AboutAction(viewModel, 1),
                composer, rowChanged);
        Dividers.divider(androidx.compose.foundation.layout.b_2.g(companion, 0.0F, dividerSpacing, 0.0F, 0.0F, 13), dividerThickness,
                ThemeColors.dividerColor(((Number) themeState.getValue()).intValue()), composer, 54);
        settingsRow(androidx.compose.foundation.layout.b_2.f(companion, horizontalPadding, 0.0F, 2), UiKit.stringResource(2131886277, composer), themeState, new AboutAction(viewModel, 2),
                composer, rowChanged);
        Dividers.divider(androidx.compose.foundation.layout.b_2.g(companion, 0.0F, dividerSpacing, 0.0F, 0.0F, 13), dividerThickness,
                ThemeColors.dividerColor(((Number) themeState.getValue()).intValue()), composer, 54);
        composer.U(-1451766891);
        // The version string "7.0.0-" plus versionSuffix is the only format argument of string
        // resource 2131886217. For example, the suffix "b12" gives "7.0.0-b12" inside that
        // resource's text.
        Object[] formatArgs = {"7.0.0-" + versionSuffix};
        String versionText = ComposeResources.resources(composer).getString(2131886217, Arrays.copyOf(formatArgs, 1));
        composer.r(false);
        // The padding argument is 160 unless the theme's background image id equals 2131165335, in
        // which case it is 0.
        Modifier versionModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.c(companion,
                1.0F), 1.0F), 0.0F, horizontalPadding, 0.0F,
                ThemeColors.backgroundImage(((Number) themeState.getValue()).intValue()) != 2131165335 ? (float) 160 : 0, 5), dividerSpacing, 0.0F, 2),
                Alignment.m, 2);
        composer.U(-1386535971);
        FontFamily fontFamily = Fonts.main;
        // Builds the version text style with line height 20 and font size 14 through
        // ThemeColors.sp, the main font family and the colour local's primary(). TextKt.a receives
        // a second colour from themeState.
        long lineHeight = ThemeColors.sp(20);
        long fontSize = ThemeColors.sp(14);
        long textColor = ((AppColors) composer.l(ColorLocals.LOCAL_COLORS)).primary();
        PlatformTextStyle platformTextStyle = new PlatformTextStyle();
        TextStyleConfig textStyle = new TextStyleConfig(textColor, fontSize, null, fontFamily, lineHeight, platformTextStyle, 16121820);
        composer.r(false);
        TextKt.a(versionText, versionModifier, ThemeColors.textColor(((Number) themeState.getValue()).intValue()), 0L, null, null, null, 0L, null,
                new TextAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65016);
        composer.r(true);
        composer.r(true);
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new RestartBlock(contentPadding, viewModel, themeState, versionSuffix, changed, 2);
        }
    }

    /**
     * Draws the top bar in the theme's background colour, with a navigation lambda that captures
     * the title, themeState and the back dispatcher. The dispatcher is null when
     * BackDispatcherLocals.current finds no owner, and the lambda receives that null as is.
     */
    public static final void aboutTopBar(String title, State themeState, Composer composer, int changed) {
        Intrinsics.e(title, "title");
        composer.W(-83523771);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips when both slots hold the values written for false results: 2 | 16 = 18 under the
        // 0x5b mask.
        if ((((changed & 0x70) == 0 ? dirty | (composer.g(themeState) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.A()) {
            composer.P();
        } else {
            BackPressedOwner owner = BackDispatcherLocals.current(composer);
            OnBackPressedDispatcher dispatcher = owner != null ? owner.getDispatcher() : null;
            long containerColor;
            // The same background colour is passed as both colour arguments to the bar-colours
            // call.
            long scrolledColor = containerColor = ThemeColors.backgroundColor(((Number) themeState.getValue()).intValue());
            TopAppBarColors colors = android.support.v4.media.session.a_2.t(containerColor, scrolledColor, composer, 22);
            AppBarKt.b(AboutSlots.TITLE, null, null, ComposableLambdas.rememberLambda(-422979340, new TopBarNavigation(themeState, title, dispatcher, 0), composer), null, colors, composer, 3078);
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new TopBarRestart(title, themeState, changed, 0);
        }
    }

    /**
     * Draws toggleButton only when a label is chosen. Playing with a pending pause gives one
     * string and any other attempt a second; paused with a pending play gives a third and
     * otherwise a fourth. All other access states leave label null and draw nothing.
     */
    public static final void allowanceToggle(boolean selected, PlaybackAttempt playbackAttempt, AccessState accessState, DashboardStateProvider viewModel, long textColor, long secondaryColor, Composer composer, int changed) {
        composer.W(-1406890762);
        String label;
        if (accessState == AccessState.ALLOWANCE_PLAYING) {
            composer.U(-852113489);
            if (playbackAttempt == PlaybackAttempt.ATTEMPTING_TO_PAUSE) {
                composer.U(-852034005);
                label = UiKit.stringResource(2131886215, composer);
            } else {
                composer.U(-851945624);
                label = UiKit.stringResource(2131886210, composer);
            }
            composer.r(false);
            composer.r(false);
        } else if (accessState != AccessState.ALLOWANCE_PAUSED) {
            composer.U(-851539710);
            composer.r(false);
            label = null;
        } else {
            composer.U(-851806961);
            int labelId;
            if (playbackAttempt == PlaybackAttempt.ATTEMPTING_TO_PLAY) {
                composer.U(-851728438);
                labelId = 2131886216;
            } else {
                composer.U(-851639096);
                labelId = 2131886211;
            }
            label = UiKit.stringResource(labelId, composer);
            composer.r(false);
            composer.r(false);
        }
        if (label != null) {
            Modifier buttonModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0F),
                    0.0F, Dimens.horizontalPadding, 1);
            ToggleAction toggleAction = new ToggleAction(accessState, playbackAttempt, viewModel, 5);
            // Shifting left by 3 puts selected into toggleButton's 0x70 slot. The constant 6 fills
            // its modifier slot, and shifting right by 3 moves textColor and secondaryColor into
            // its 0x1c00 and 0xe000 slots. The label and onToggle slots stay zero.
            int shifted = changed >> 3;
            toggleButton(buttonModifier, selected, label, textColor, secondaryColor, toggleAction, composer, changed << 3 & 0x70 | 6 | shifted & 0x1c00 | shifted & 0xe000);
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            // The restart object holds every argument and the original changed value, so this call
            // can be rerun alone.
            scope.d = new RestartAction(selected, playbackAttempt, accessState, viewModel, textColor, secondaryColor, changed);
        }
    }

    /**
     * Passes a remembered CardContent lambda, the container colour and Dimens.cardElevation to
     * themedCard. This method runs no skip test of its own.
     */
    public static final void allowanceCard(Modifier modifier, int used, int total, String label, DashboardStateProvider viewModel, long textColor, long containerColor, boolean highlighted,
            boolean dimmed, boolean daily, Composer composer, int changed) {
        Intrinsics.e(modifier, "modifier");
        composer.W(-1195021021);
        CardElevation elevation = UiKit.cardElevation(Dimens.cardElevation, composer, 62);
        // changed >> 18 & 0xe moves containerColor's slot into the first slot of the colours call,
        // and changed & 0xe passes modifier on. The defaults value 18 includes the 0x10 bit, so
        // themedCard treats border as not given.
        themedCard(modifier, null, UiKit.cardColors(containerColor, 0L, composer, changed >> 18 & 0xe, 14), elevation, null,
                ComposableLambdas.rememberLambda(-1514399887, new CardContent(viewModel, daily, used, total, textColor, highlighted, dimmed, label), composer), composer, changed & 0xe | 0x30000, 18);
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new AllowanceCardRestart(modifier, used, total, label, viewModel, textColor, containerColor, highlighted, dimmed, daily, changed);
        }
    }

    /**
     * Resolves the default shape and border, then hands modifier, shape, colors.a, colors.b,
     * elevation.a, a remembered elevation state, the border and the wrapped content to
     * SurfaceKt.a. Each dirty slot is filled from a composer query (4 for true, 2 for false) only
     * when the caller left it zero.
     */
    public static final void themedCard(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, OffsetSpec border, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.W(1179621553);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The shape slot is always marked 0x10 without any comparison.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(elevation) ? 2048 : 1024;
        }
        // When bit 0x10 of defaults is set, the border slot gets 0x6000 instead of a comparison,
        // and the border becomes null in the branch that recomputes defaults.
        int borderDefault = defaults & 0x10;
        OffsetSpec cardBorder;
        if (borderDefault != 0) {
            dirty |= 0x6000;
            cardBorder = border;
        } else if ((changed & 0x6000) == 0) {
            cardBorder = border;
            dirty |= composer.g(border) ? 16384 : 8192;
        } else {
            cardBorder = border;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(content) ? 131072 : 65536;
        }
        Shape cardShape;
        // Skips when bit 0 of dirty is clear and modifier, colors, elevation, border and content
        // each hold their false-result value. The shape slot always adds 16, so the total is 2 |
        // 16 | 128 | 1024 | 8192 | 65536 = 74898.
        if ((0x12493 & dirty) == 74898 && composer.A()) {
            composer.P();
            cardShape = shape;
        } else {
            composer.R();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.P();
                finalDirty = dirty & ~0x70;
                cardShape = shape;
            } else {
                composer.V(1266660211);
                // In this branch the shape is whatever ShapesKt.a returns for ShapeKeyTokens.b,
                // replacing the shape argument.
                cardShape = ShapesKt.a(ShapeKeyTokens.b, composer);
                composer.r(false);
                finalDirty = dirty & ~0x70;
                if (borderDefault != 0) {
                    cardBorder = null;
                }
            }
            composer.s();
            long containerColor = colors.a;
            float defaultElevation = elevation.a;
            composer.V(-1763481333);
            composer.V(-1409178619);
            ComposeState empty = ComposeDefaults.EMPTY;
            composer.V(-1409178567);
            // A mutable state holding elevation.a as Dp is created on the first composition and
            // reused afterwards; its value becomes shadowElevation.
            Object cached = composer.K();
            if (cached == empty) {
                cached = ComposeFunctions.mutableStateOf(new Dp(elevation.a), ComposeState.STRUCTURAL_POLICY);
                composer.e0(cached);
            }
            ReadableState elevationState = (State) cached;
            composer.r(false);
            composer.r(false);
            composer.r(false);
            float shadowElevation = ((Dp) elevationState.getValue()).a;
            ComposableLambda surfaceContent = ComposableLambdas.lambda(664103990, new CardContentLambda(content, 1), composer);
            // finalDirty & 0xe passes modifier's bits on, and finalDirty << 6 & 0x380000 moves
            // border's bits (0x6000) up six places.
            SurfaceKt.a(modifier, cardShape, containerColor, colors.b, defaultElevation, shadowElevation, cardBorder, surfaceContent, composer, finalDirty & 0xe | 0xc00000 | finalDirty << 6 & 0x380000, 0);
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            // The restart object captures the resolved shape and border rather than the raw
            // arguments.
            scope.d = new CardRestart(modifier, cardShape, colors, elevation, cardBorder, content, changed, defaults);
        }
    }

    /**
     * Draws a centred, faded column with a rounded progress bar and a "used / total" text. Each
     * zero slot of changed is filled from a composer query (4 for true, 2 for false). When all six
     * slots hold 2 and composer.A() is true, the body is replaced by composer.P(). For example, 2
     * | 16 | 128 | 1024 | 8192 | 65536 = 74898 matches the masked test.
     */
    public static final void allowanceProgress(Modifier modifier, int usedSeconds, int totalSeconds, long textColor, boolean highlighted, boolean dimmed, Composer composer, int changed) {
        Intrinsics.e(modifier, "modifier");
        composer.W(561798782);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.e(usedSeconds) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.e(totalSeconds) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.f(textColor) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.h(highlighted) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.h(dimmed) ? 131072 : 65536;
        }
        if ((0x5b6db & dirty) == 74898 && composer.A()) {
            composer.P();
        } else {
            long total = totalSeconds;
            // A total of a day or more forces a full bar, because shown becomes totalSeconds and
            // progress is 1. Otherwise progress is used / total; for example, 900 of 3600 seconds
            // gives 0.25. The scaling by 1000 cancels out. Because the division is in float, a
            // zero total gives NaN or Infinity rather than throwing.
            float shown = total >= TimeUnit.DAYS.toSeconds(1L) ? (float) totalSeconds : usedSeconds;
            float scale = 1000;
            float progress = shown * scale / (totalSeconds * scale);
            float alpha;
            // A dimmed bar uses selectAlphaLow (0.38); otherwise highContentAlpha gives 0.87 or
            // 1.0. alpha is applied to the whole column, so the bar and text fade together.
            if (dimmed) {
                composer.U(-650928253);
                alpha = selectAlphaLow(composer);
            } else {
                composer.U(-650885721);
                alpha = highContentAlpha(0, composer);
            }
            composer.r(false);
            HorizontalArrangement startArrangement = Arrangement.a;
            SpacedAligned spacing = new SpacedAligned(12);
            BiasHorizontal centerHorizontally = Alignment.p;
            Modifier columnModifier = AlphaKt.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), alpha);
            RowColumnMeasurePolicy columnPolicy = ColumnKt.a(spacing, centerHorizontally, composer, 54);
            int columnKeyHash = composer.P;
            CompositionLocalMap columnLocals = composer.n();
            Modifier columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.f0.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            if (!(composer.a instanceof Applier)) {
                ComposeFunctions.invalidApplier();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            ComposeFunctions.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeFunctions.set(NodeSetters.setLocals, composer, columnLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.O || !Intrinsics.a(composer.K(), columnKeyHash)) {
                org.spongycastle.jcajce.provider.symmetric.a_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeFunctions.set(NodeSetters.setModifier, composer, columnMaterialized);
            // highlighted switches the bar from Palette.primary to Palette.accent, and the track
            // always uses Palette.muted.
            long progressColor = highlighted ? Palette.accent : Palette.primary;
            long trackColor = Palette.muted;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier barModifier = android.support.v4.media.session.a_2.i(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(companion,
                    10), 1.0F), RoundedCornerShapeKt.a(16));
            // A new ProgressSupplier is stored only when composer.d(progress) is true or the slot
            // is still empty; otherwise the stored supplier is reused.
            composer.U(-1050278843);
            boolean progressChanged = composer.d(progress);
            Object cached = composer.K();
            if (progressChanged || cached == ComposeDefaults.EMPTY) {
                cached = new ProgressSupplier(progress);
                composer.e0(cached);
            }
            Function0 progressSupplier = (Function0) cached;
            composer.r(false);
            ProgressIndicatorKt.a(progressSupplier, barModifier, progressColor, trackColor, 1, composer, 3072);
            long minuteSeconds = TimeUnit.MINUTES.toSeconds(1L);
            // Used minutes round down with floor, while total minutes use integer division. For
            // example, 7260 seconds gives 121 minutes, shown as "2:01". For negative used seconds,
            // floor moves toward minus infinity, so -30 seconds gives -1.
            long usedMinutes = (long) Math.floor((double) usedSeconds / minuteSeconds);
            long totalMinutes = total / minuteSeconds;
            // dirty >> 3 & 0x380 moves textColor's bits (0x1c00) into the third slot of the text
            // call, where the colour argument sits.
            TextKt.a(Strings.concat(formatDuration(usedMinutes), " / ", formatDuration(totalMinutes)),
                    androidx.compose.foundation.layout.b_2.g(companion, 0.0F, Dimens.dividerSpacing, 0.0F, 0.0F, 13), textColor, 0L, null, null,
                    null, 0L, null, null, 0L, 2, false, 0, 0, null, TextStyles.body(composer), composer, dirty >> 3 & 0x380 | 0x30, 48, 63480);
            composer.r(true);
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new ProgressRestart(modifier, usedSeconds, totalSeconds, textColor, highlighted, dimmed, changed);
        }
    }

    /**
     * Draws a full-width clickable row laid out by a constraint-layout measurer. The click
     * callback, a Measurer, a ConstraintLayoutScope and a Boolean state start in composition
     * slots. CommonUtils.rememberMeasurePolicy turns these into a measure policy and a callback,
     * and RowContent receives the title, themeState and the dirty flags.
     */
    public static final void settingsRow(Modifier modifier, String title, State themeState, Function0 clickAction, Composer composer, int changed) {
        Intrinsics.e(modifier, "modifier");
        Intrinsics.e(title, "title");
        Intrinsics.e(clickAction, "clickAction");
        composer.W(-1619462541);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(themeState) ? 256 : 128;
        }
        int finalDirty = (changed & 0x1c00) == 0 ? dirty | (composer.i(clickAction) ? 2048 : 1024) : dirty;
        // Skips when modifier, title, themeState and clickAction each hold their false-result
        // value: 2 | 16 | 128 | 1024 = 1170 under the 0x16db mask.
        if ((finalDirty & 0x16db) == 1170 && composer.A()) {
            composer.P();
        } else {
            Modifier paddedModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.f(modifier, 0.0F,
                    Dimens.rowSpacing, 1), 1.0F);
            composer.U(-2084416973);
            // 2048 is the value written above when composer.i(clickAction) was true. Only then, or
            // while the slot is empty, is a new ClickCallback stored.
            int actionChanged = (finalDirty & 0x1c00) != 2048 ? 0 : 1;
            Object cachedClick = composer.K();
            ComposeState empty = ComposeDefaults.EMPTY;
            if (actionChanged != 0 || cachedClick == empty) {
                cachedClick = new ClickCallback(clickAction, 3);
                composer.e0(cachedClick);
            }
            Function0 onClick = (Function0) cachedClick;
            composer.r(false);
            Modifier clickableModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.a_2.c(paddedModifier, onClick), null, 3);
            composer.V(-270267587);
            composer.V(-3687241);
            // The Measurer, the layout scope and the Boolean state are each created only while
            // their slot is empty. Later compositions reuse the same objects, so layout data
            // carries over between passes.
            Object cachedMeasurer = composer.K();
            if (cachedMeasurer == empty) {
                cachedMeasurer = new Measurer();
                composer.e0(cachedMeasurer);
            }
            composer.r(false);
            Measurer measurer = (Measurer) cachedMeasurer;
            composer.V(-3687241);
            Object cachedScope = composer.K();
            if (cachedScope == empty) {
                cachedScope = new ConstraintLayoutScope();
                composer.e0(cachedScope);
            }
            composer.r(false);
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) cachedScope;
            composer.V(-3687241);
            Object cachedRemeasure = composer.K();
            if (cachedRemeasure == empty) {
                cachedRemeasure = ComposeFunctions.mutableStateOf(Boolean.FALSE, ComposeState.STRUCTURAL_POLICY);
                composer.e0(cachedRemeasure);
            }
            composer.r(false);
            // measureResult.a is used as the layout's measure policy, and measureResult.b is
            // handed to RowContent.
            Pair measureResult = CommonUtils.rememberMeasurePolicy(layoutScope, (State) cachedRemeasure, measurer, composer);
            MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.a;
            Function0 onHelpersChanged = (Function0) measureResult.b;
            LayoutKt.a(SemanticsModifiers.semantics(clickableModifier, new MeasureSemantics(measurer, 1)), ComposableLambdas.lambda(-819894182, new RowContent(layoutScope, onHelpersChanged, themeState, title, finalDirty), composer), measurePolicy,
                    composer, 48);
            composer.r(false);
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new RestartBlock(modifier, title, themeState, clickAction, changed);
        }
    }

    /**
     * Builds a column holding a centred box, then the bold label. The box contains a blurred halo
     * circle and an 80-unit clickable circle with its icon. The whole body sits in a try block, so
     * checked exceptions from reading the icon XML, such as IOException and
     * XmlPullParserException, leave through rethrowUnchecked unwrapped.
     */
    public static final void toggleButton(Modifier modifier, boolean selected, String label, long textColor, long secondaryColor, ToggleAction onToggle, Composer composer, int changed) {
        try {
            Intrinsics.e(modifier, "modifier");
            composer.W(-582078756);
            int dirty;
            if ((changed & 0xe) == 0) {
                dirty = (composer.g(modifier) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x70) == 0) {
                dirty |= composer.h(selected) ? 32 : 16;
            }
            if ((changed & 0x380) == 0) {
                dirty |= composer.g(label) ? 256 : 128;
            }
            if ((changed & 0x1c00) == 0) {
                dirty |= composer.f(textColor) ? 2048 : 1024;
            }
            if ((changed & 0x70000) == 0) {
                dirty |= composer.i(onToggle) ? 131072 : 65536;
            }
            // Skips when modifier, selected, label, textColor and onToggle hold their false-result
            // values: 2 | 16 | 128 | 1024 | 65536 = 66706 under the 0x516db mask.
            if ((0x516db & dirty) == 66706 && composer.A()) {
                composer.P();
            } else {
                RowColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.n, composer, 0);
                int columnKeyHash = composer.P;
                CompositionLocalMap columnLocals = composer.n();
                Modifier columnModifier = ComposedModifierKt.c(composer, modifier);
                ComposeUiNode.f0.getClass();
                NodeFactory constructor = NodeSetters.constructor;
                // The applier test is made once and its result is reused for all three nodes
                // opened below.
                boolean validApplier = composer.a instanceof Applier;
                if (!validApplier) {
                    ComposeFunctions.invalidApplier();
                    throw null;
                }
                composer.Y();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.h0();
                }
                NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                ComposeFunctions.set(setMeasurePolicy, composer, columnPolicy);
                NodeSetter setLocals = NodeSetters.setLocals;
                ComposeFunctions.set(setLocals, composer, columnLocals);
                NodeSetter setKeyHash = NodeSetters.setKeyHash;
                if (composer.O || !Intrinsics.a(composer.K(), columnKeyHash)) {
                    org.spongycastle.jcajce.provider.symmetric.a_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                NodeSetter setModifier = NodeSetters.setModifier;
                ComposeFunctions.set(setModifier, composer, columnModifier);
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                BiasAlignment center = Alignment.e;
                // The outer box fills the width and centres its content, so the 80-unit circle
                // sits in the middle of the column.
                Modifier wrappedModifier = androidx.compose.foundation.layout.c_2.k(fillWidth, center, 2);
                MeasurePolicy outerBoxPolicy = BoxKt.e(Alignment.a, false);
                int outerKeyHash = composer.P;
                CompositionLocalMap outerLocals = composer.n();
                Modifier outerModifier = ComposedModifierKt.c(composer, wrappedModifier);
                if (!validApplier) {
                    ComposeFunctions.invalidApplier();
                    throw null;
                }
                composer.Y();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.h0();
                }
                ComposeFunctions.set(setMeasurePolicy, composer, outerBoxPolicy);
                ComposeFunctions.set(setLocals, composer, outerLocals);
                if (composer.O || !Intrinsics.a(composer.K(), outerKeyHash)) {
                    org.spongycastle.jcajce.provider.symmetric.a_2.o(outerKeyHash, composer, outerKeyHash, setKeyHash);
                }
                ComposeFunctions.set(setModifier, composer, outerModifier);
                float buttonSize = 80;
                Modifier sizedModifier = androidx.compose.foundation.layout.c_2.f(companion, buttonSize);
                float inset = 2;
                Modifier shadowModifier = androidx.compose.foundation.layout.b_2.c(sizedModifier, inset, inset);
                float shadowElevation = 3;
                RoundedCornerShape circleShape = RoundedCornerShapeKt.a;
                float zero = 0;
                boolean clip;
                // Both comparisons see 3 > 0, so clip is true and the shadow layer is added, with
                // ShadowColors.DEFAULT for both of its colours.
                if (Float.compare(shadowElevation, zero) > 0) {
                    clip = true;
                } else {
                    clip = false;
                }
                long shadowColor = ShadowColors.DEFAULT;
                if (Float.compare(shadowElevation, zero) > 0 || clip) {
                    shadowModifier = shadowModifier.e(new ShadowGraphicsLayerElement(shadowElevation, circleShape, clip, shadowColor, shadowColor));
                }
                float blurRadius = 35;
                if (Float.compare(blurRadius, zero) > 0) {
                    Float.compare(blurRadius, zero);
                }
                // This box has no content; it only draws the padded, shadowed circle, with a
                // GraphicsLayerBlock built from blurRadius twice and clipped to the circle.
                BoxKt.a(android.support.v4.media.session.a_2.i(androidx.compose.ui.graphics.a_2.a(shadowModifier,
                        new GraphicsLayerBlock(blurRadius, blurRadius, 0, true)), circleShape), composer, 0);
                Modifier buttonModifier = android.support.v4.media.session.a_2.i(androidx.compose.foundation.layout.c_2.f(companion, buttonSize), circleShape);
                composer.U(2099698558);
                // 131072 is the value written when composer.i(onToggle) was true. Only then, or
                // while the slot is empty, is a new ClickCallback stored.
                int actionChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
                Object cachedClick = composer.K();
                ComposeState empty = ComposeDefaults.EMPTY;
                if (actionChanged != 0 || cachedClick == empty) {
                    cachedClick = new ClickCallback(onToggle, 4);
                    composer.e0(cachedClick);
                }
                Function0 onClick = (Function0) cachedClick;
                composer.r(false);
                // The click modifier comes before the background, so the whole clipped circle is
                // the touch target; its fill is Palette.accent when selected and Palette.muted
                // otherwise.
                Modifier backgroundModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.a_2.c(buttonModifier, onClick),
                        selected ? Palette.accent : Palette.muted, ColorOps.RECTANGLE);
                MeasurePolicy innerBoxPolicy = BoxKt.e(center, false);
                int innerKeyHash = composer.P;
                CompositionLocalMap innerLocals = composer.n();
                Modifier innerModifier = ComposedModifierKt.c(composer, backgroundModifier);
                if (!validApplier) {
                    ComposeFunctions.invalidApplier();
                    throw null;
                }
                composer.Y();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.h0();
                }
                ComposeFunctions.set(setMeasurePolicy, composer, innerBoxPolicy);
                ComposeFunctions.set(setLocals, composer, innerLocals);
                if (composer.O || !Intrinsics.a(composer.K(), innerKeyHash)) {
                    org.spongycastle.jcajce.provider.symmetric.a_2.o(innerKeyHash, composer, innerKeyHash, setKeyHash);
                }
                ComposeFunctions.set(setModifier, composer, innerModifier);
                int iconId;
                if (selected) {
                    iconId = 2131165433;
                } else {
                    iconId = 2131165435;
                }
                Context context = (Context) composer.l(LocalKeys.LOCAL_CONTEXT);
                Resources resources = ComposeResources.resources(composer);
                Resources.Theme theme = context.getTheme();
                Configuration configuration = resources.getConfiguration();
                // The icon is parsed again when the icon id, resources, theme or configuration
                // changes, or while the slot is empty; otherwise the stored VectorImage is reused.
                boolean inputsChanged = composer.e(iconId) | composer.g(resources) | composer.g(theme);
                boolean configChanged = composer.g(configuration) | inputsChanged;
                Object cachedVector = composer.K();
                if (configChanged || cachedVector == empty) {
                    TypedValue value = new TypedValue();
                    resources.getValue(iconId, value, true);
                    XmlResourceParser xml = resources.getXml(iconId);
                    int next;
                    // Skips events up to the first START_TAG (2) or END_DOCUMENT (1); reaching the
                    // document's end without a start tag fails.
                    for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {}
                    if (next != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    // The changingConfigurations value from getValue goes into the ParsedVector,
                    // but only its vector is kept in the slot.
                    cachedVector = parseVectorDrawable(theme, resources, xml, value.changingConfigurations).vector;
                    composer.e0(cachedVector);
                }
                VectorImage icon = (VectorImage) cachedVector;
                long iconTint = ColorValue.ICON_TINT;
                IconKt.b(icon, androidx.compose.foundation.layout.c_2.f(companion, Dimens.iconSize), iconTint, composer, 3504);
                // Closes the inner and outer boxes, leaving the column open so the label becomes
                // its next child.
                composer.r(true);
                composer.r(true);
                composer.U(212978351);
                TextStyleConfig labelStyle = TextStyles.label(composer);
                FontWeight fontWeight = FontWeight.g;
                Modifier labelModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.l(companion), 0.0F,
                        Dimens.horizontalPadding, 0.0F, 0.0F, 13);
                BiasHorizontal centerHorizontally = Alignment.p;
                TextKt.a(label, labelModifier.e(new HorizontalAlignElement(centerHorizontally)), textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 2,
                        0, null, labelStyle, composer, dirty >> 3 & 0x380 | 0x30000, 3120, 55256);
                composer.r(false);
                // Closes the column opened at the start of the body.
                composer.r(true);
            }
            RecomposeScope scope = composer.t();
            if (scope != null) {
                scope.d = new RestartAction(modifier, selected, label, textColor, secondaryColor, onToggle, changed);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Maps accessState's ordinal and active to a label and draws allowanceCard only when one
     * results. Ordinals 4 and 6 always get a label. Ordinal 2, and every ordinal other than 2, 4
     * and 6, needs active to equal Boolean.TRUE. daily (a period of at least 86400 seconds)
     * chooses between two strings. A null accessState throws NullPointerException at ordinal().
     */
    public static final void allowanceStatus(int used, int total, AccessState accessState, DashboardStateProvider viewModel, long textColor, long containerColor, Boolean active, int period, Composer composer,
            int changed) {
        composer.W(442142198);
        List presets = Presets.ALL;
        boolean daily;
        if (period >= TimeUnit.DAYS.toSeconds(1L)) {
            daily = true;
        } else {
            daily = false;
        }
        int ordinal = accessState.ordinal();
        String label = null;
        if (ordinal != 2) {
            if (ordinal != 4) {
                if (ordinal == 5) {
                    composer.U(-1392243068);
                    if (Intrinsics.a(active, Boolean.TRUE)) {
                        if (daily) {
                            composer.U(-1392174930);
                            label = UiKit.stringResource(2131886180, composer);
                        } else {
                            composer.U(-1392070212);
                            label = UiKit.stringResource(2131886448, composer);
                        }
                        composer.r(false);
                    }
                    composer.r(false);
                } else if (ordinal != 6) {
                    composer.U(-1391544700);
                    if (Intrinsics.a(active, Boolean.TRUE)) {
                        if (daily) {
                            composer.U(-1391476562);
                            label = UiKit.stringResource(2131886180, composer);
                        } else {
                            composer.U(-1391371844);
                            label = UiKit.stringResource(2131886448, composer);
                        }
                        composer.r(false);
                    }
                    composer.r(false);
                } else {
                    composer.U(-1391858854);
                    label = UiKit.stringResource(2131886173, composer);
                    composer.r(false);
                }
            } else {
                composer.U(-1392382165);
                label = UiKit.stringResource(2131886449, composer);
                composer.r(false);
            }
        } else {
            composer.U(-1391744929);
            if (Intrinsics.a(active, Boolean.TRUE)) {
                label = UiKit.stringResource(2131886174, composer);
            }
            composer.r(false);
        }
        if (label != null) {
            Modifier cardModifier = androidx.compose.foundation.layout.b_2.f(ModifierCompanion.INSTANCE, 0.0F, Dimens.topPadding, 1);
            // highlighted and dimmed compare the label's text with the strings used for ordinal 4
            // and ordinal 2.
            boolean highlighted = label.equals(UiKit.stringResource(2131886449, composer));
            boolean dimmed = label.equals(UiKit.stringResource(2131886174, composer));
            // Shifting left by 3 moves used, total, textColor and containerColor into
            // allowanceCard's 0x70, 0x380, 0x70000 and 0x380000 slots. 0x8006 fills its modifier
            // and viewModel slots.
            int shifted = changed << 3;
            allowanceCard(cardModifier, used, total, label, viewModel, textColor, containerColor, highlighted, dimmed, daily, composer,
                    shifted & 0x70 | 0x8006 | shifted & 0x380 | 0x70000 & shifted | shifted & 0x380000);
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new StatusRestart(used, total, accessState, viewModel, textColor, containerColor, active, period, changed);
        }
    }

    /**
     * Puts f's raw bits in the high 32 bits and f2's in the low 32. Masking f2 with 4294967295
     * stops sign extension. For example, packFloats(1f, 2f) gives 0x3F80000040000000.
     */
    public static final long packFloats(float f, float f2) {
        return (((long) Float.floatToRawIntBits(f2)) & 4294967295L) | (((long) Float.floatToRawIntBits(f)) << 32);
    }

    /**
     * With a filter, appends the filter's result, cast to CharSequence. Otherwise a CharSequence
     * is appended as is, a Character as a single char, and anything else through String.valueOf,
     * so null appends "null".
     */
    public static void appendElement(StringBuilder sb, Object obj, DomainFilter domainFilter) throws IOException {
        if (domainFilter != null) {
            sb.append((CharSequence) domainFilter.apply(obj));
        } else if (!(obj instanceof CharSequence)) {
            if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
            } else {
                sb.append(String.valueOf(obj));
            }
        } else {
            sb.append((CharSequence) obj);
        }
    }

    /**
     * When task.h() is true, the outcome is read at once: a non-null task.f() is thrown, a set
     * task.d raises CancellationException, and otherwise task.g() is returned. Otherwise a
     * cancellable continuation built on the intercepted continuation is registered through task.a
     * with a ResumeListener on DirectExecutor, and cancellable.s() is returned. Any throwable
     * leaves through rethrowUnchecked unwrapped.
     */
    public static final Object awaitTask(Task task, Continuation continuation) {
        try {
            Object result;
            if (task.h()) {
                Exception exception = task.f();
                if (exception != null) {
                    throw exception;
                }
                if (task.d) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                result = task.g();
            } else {
                CancellableContinuationImpl cancellable = new CancellableContinuationImpl(1, ContinuationUtils.intercepted(continuation));
                cancellable.t();
                task.a(DirectExecutor.INSTANCE, new ResumeListener(cancellable));
                result = cancellable.s();
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            return result;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Order matters, because loaders are searched front to back: cls's loader, then the thread's
     * context loader when there is one, then this class's loader. The same loader can appear more
     * than once.
     */
    public static ArrayList collectClassLoaders(ClassLoader classLoader) {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(classLoader);
        if (Thread.currentThread().getContextClassLoader() != null) {
            arrayList.add(Thread.currentThread().getContextClassLoader());
        }
        arrayList.add(UiUtils.class.getClassLoader());
        return arrayList;
    }

    /**
     * Returns f2 when the theme is light and the content colour's luminance is at most 0.5, or the
     * theme is dark and the luminance is at least 0.5; otherwise it returns f. The colour and the
     * lightness come from composer.l on the two locals. For example, a light theme with black
     * content (luminance 0) gives f2, and a dark theme with black content gives f.
     */
    public static float selectByLuminance(float f, float f2, Composer composer) {
        composer.V(-1528360391);
        long contentColor = ((ColorValue) composer.l(ContentColorLocals.LOCAL_CONTENT_COLOR)).value;
        boolean isLight = ((AppColors) composer.l(ColorLocals.LOCAL_COLORS)).isLight();
        double luminance = ColorOps.luminance(contentColor);
        float result = (isLight ? !(luminance > 0.5) : !(luminance < 0.5)) ? f2 : f;
        composer.r(false);
        return result;
    }

    /**
     * From API 28 on, creation goes to HandlerApi28.createAsync. Earlier versions use the
     * reflected (Looper, Callback, boolean) constructor with true. If that constructor cannot be
     * found or used, a warning is logged and a plain Handler(looper) is returned. Exceptions
     * thrown inside the constructor are rethrown as is when they are unchecked, and otherwise
     * wrapped in RuntimeException.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi28.createAsync(looper);
        }
        try {
            return (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, Boolean.TRUE});
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e2) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e2);
            return new Handler(looper);
        } catch (InvocationTargetException e3) {
            Throwable cause = e3.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * Wraps transform in an UpdateTransform with a null second argument and returns whatever
     * dataStore.a gives for it and the continuation.
     */
    public static final Object invokeWithContext(DataStore dataStore, Function2 transform, Continuation continuation) {
        return dataStore.a(new UpdateTransform(transform, null), continuation);
    }

    /**
     * Writes a minute count as hours:minutes, with the minutes padded to two digits. For example,
     * 61 gives "1:01", and 600 gives 10 hours with 600 − 600 = 0, shown as "10:00". Negative input
     * truncates toward zero. String.format uses the default locale.
     */
    public static final String formatDuration(long j) {
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MINUTES.toHours(j)), Long.valueOf(j - (TimeUnit.HOURS.toMinutes(1) * TimeUnit.MINUTES.toHours(j)))}, 2));
    }

    /**
     * b2 becomes the most significant byte and b9 the least. Masking each byte with 255 stops
     * negative bytes from spreading ones into higher bits. For example, a b9 of (byte) -1 adds
     * 0xFF, not -1.
     */
    public static long packBytes(byte b2, byte b3, byte b4, byte b5, byte b6, byte b7, byte b8, byte b9) {
        return ((((long) b3) & 255) << 48) | ((((long) b2) & 255) << 56) | ((((long) b4) & 255) << 40) | ((((long) b5) & 255) << 32) | ((((long) b6) & 255) << 24) | ((((long) b7) & 255) << 16) | ((((long) b8) & 255) << 8) | (((long) b9) & 255);
    }

    /**
     * Returns element when Intrinsics.a reports a match between its key and key; otherwise it
     * returns null.
     */
    public static Element getElementOrNull(Element element, Key key) {
        Intrinsics.e(key, "key");
        if (!Intrinsics.a(element.getKey(), key)) {
            return null;
        }
        return element;
    }

    /**
     * Reads the width as a float from the high 32 bits and the height from the low 32, then halves
     * each. For example, a size of 100 × 40 gives the offset (50, 20). The constant compared
     * against marks an unspecified size and is rejected with IllegalStateException.
     */
    public static final long getCenterOffset(long j) {
        if (!(j != 9205357640488583168L)) {
            throw new IllegalStateException("Size is unspecified");
        }
        return Painters.offset(Float.intBitsToFloat((int) (j >> 32)) / 2.0f, Float.intBitsToFloat((int) (j & 4294967295L)) / 2.0f);
    }

    /**
     * Both candidates are 0.38, so the result is always 0.38. The call still reads the colour
     * locals through selectByLuminance.
     */
    public static float selectAlphaLow(Composer composer) {
        composer.V(621183615);
        float alpha = selectByLuminance(0.38f, 0.38f, composer);
        composer.r(false);
        return alpha;
    }

    /**
     * Delegates to the ResourceManager instance returned by get(), passing the context and the
     * resource id unchanged.
     */
    public static Drawable loadDrawable(Context context, int i) {
        return ResourceManager.get().getDrawable(context, i);
    }

    /**
     * Looks up Location's mFieldsMask once and keeps it, made accessible, in the static field for
     * later calls. Any failure leaves through rethrowUnchecked without being wrapped.
     */
    public static Field getFieldsMaskField() {
        try {
            if (fieldsMask == null) {
                Field declaredField = Location.class.getDeclaredField("mFieldsMask");
                fieldsMask = declaredField;
                declaredField.setAccessible(true);
            }
            return fieldsMask;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception declarations.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. Callers write
        // "throw rethrowUnchecked(th)" so the compiler sees that the path never completes
        // normally.
        throw (T) thrown;
    }
}
