/*
 * Sets up a window holding a physics scene, three bars steered by the mouse, and shapes that are
 * added every two seconds. javafx$run$ creates the input area, the bars, the physics scene, the
 * stage and a repeating timeline whose action calls createBloc. The input area's mouse x feeds the
 * bound variable loc$mouseX. That variable drives the centre bar directly and the two tilted side
 * bars through XPosBinding. All physical objects sit in the shared sequence loc$blox: the physics
 * scene's content is bound to it, and createBloc appends to it. Every object is built the same
 * way: construct with true, call addTriggers$, set or default each slot through its init map, then
 * call complete$.
 */
package catcher;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatLocation;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.Scene;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

import model.Ball;
import model.Ground;
import model.InputArea;
import model.PhysicalObject;
import model.PhysicsScene;
import model.RectangleObject;

@Public
public class Main
        extends FXBase
        implements FXObject {

    /**
     * Slot count cached by VCNT$(); -1 means it has not been computed yet.
     */
    public static int VCNT$ = -1;

    /**
     * Shared list of every physical object in the scene; the physics scene's content is bound to
     * this variable, so inserts here reach the scene.
     */
    @Static
    @ScriptPrivate
    @SourceName("blox")
    public static SequenceVariable<PhysicalObject> loc$blox = SequenceVariable.make(TypeInfo.getTypeInfo());

    /**
     * Plain storage for the input area, used only until loc$input() promotes it into loc$input;
     * after that this field is null and the accessors go through loc$input.
     */
    @Static
    @ScriptPrivate
    @SourceName("input")
    public static InputArea $input = null;

    @Static
    @ScriptPrivate
    @SourceName("input")
    public static ObjectVariable<InputArea> loc$input;

    /**
     * Held as a variable from the start rather than a plain float, because javafx$run$ binds it to
     * the input area's mouse x and the bars bind to it in turn.
     */
    @Static
    @ScriptPrivate
    @SourceName("mouseX")
    public static FloatVariable loc$mouseX = FloatVariable.make();

    /**
     * Window width, read once for the stage and again on every createBloc call to keep spawn
     * positions inside the window.
     */
    @Static
    @ScriptPrivate
    @SourceName("width")
    public static float $width = 0.0F;

    @Static
    @ScriptPrivate
    @SourceName("height")
    public static float $height = 0.0F;

    @Static
    @ScriptPrivate
    @SourceName("bar")
    public static Ground $bar = null;

    @Static
    @ScriptPrivate
    @SourceName("leftbar")
    public static Ground $leftbar = null;

    @Static
    @ScriptPrivate
    @SourceName("rightbar")
    public static Ground $rightbar = null;

    @Static
    @ScriptPrivate
    @SourceName("physicsScene")
    public static PhysicsScene $physicsScene = null;

    @Static
    @ScriptPrivate
    @SourceName("physicsScene")
    public static ObjectVariable<PhysicsScene> loc$physicsScene;

    @Static
    @ScriptPrivate
    @SourceName("createBlocTimeline")
    public static Timeline $createBlocTimeline = null;

    // Lazily built maps from each object literal's variable slots to the attribute order used below
    static short[] MAP$javafx$stage$Stage;
    static short[] MAP$model$Ball;
    static short[] MAP$model$RectangleObject;
    static short[] MAP$javafx$animation$Timeline;
    static short[] MAP$model$Ground;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$model$PhysicsScene;
    static short[] MAP$javafx$scene$Scene;

    /**
     * Entry point; order matters because later steps read earlier ones: mouseX must be bound
     * before the bars bind to it, the bars and input must be in blox before the scene binds to it,
     * and the physics scene must be set before the stage's Scene binds to its content.
     */
    @Static
    @Public
    public static Object javafx$run$(Sequence<? extends String> _$UNUSED$_$ARGS$_) {
        // Starts blox as an empty sequence so the inserts below and in createBloc build it from
        // nothing.
        loc$blox().setAsSequence((Sequence) TypeInfo.getTypeInfo().emptySequence);
        set$input(new InputArea());
        // If no input area exists, the fallback is a new variable fixed at 0, so every bar would
        // stay at its mouse-derived offset from x 0.
        loc$mouseX().bind(false, (get$input() != null) ? get$input().loc$mousePosX() : FloatVariable.make(0.0F));
        set$width(1000.0F);
        set$height(800.0F);

        // Bar that follows the mouse
        Ground barLit = new Ground(true);
        // Each literal gets its slot count and a slot-to-attribute map; map values 1 to 5 match
        // the order of offsets in GETMAP$model$Ground, and any other value falls to applyDefaults$
        // for that slot.
        barLit.addTriggers$();
        int barCount = barLit.count$();
        short[] barMap = GETMAP$model$Ground();
        for (int i = 0; i < barCount; i++) {
            switch (barMap[i]) {
                case 1:
                    barLit.set$height(12);
                    break;
                case 2:
                    barLit.set$width(250);
                    break;
                case 3:
                    // Bound rather than set, so the bar's xPos follows every later change of
                    // loc$mouseX instead of copying its value once.
                    barLit.loc$xPos().bind(false, loc$mouseX());
                    break;
                case 4:
                    barLit.set$yPos(640.0F);
                    break;
                default:
                    barLit.applyDefaults$(i);
                    break;
            }
        }
        // complete$ runs only after every slot has been set or defaulted; the finished bar is
        // stored afterwards.
        barLit.complete$();
        set$bar(barLit);

        Ground leftbarLit = new Ground(true);
        leftbarLit.addTriggers$();
        int leftbarCount = leftbarLit.count$();
        short[] leftbarMap = GETMAP$model$Ground();
        for (int i = 0; i < leftbarCount; i++) {
            switch (leftbarMap[i]) {
                case 1:
                    leftbarLit.set$height(150);
                    break;
                case 2:
                    leftbarLit.set$width(12);
                    break;
                case 3:
                    leftbarLit.loc$xPos()
                            .bind(false, new XPosBinding(0, loc$mouseX(), null, null, 1), new DependencySource[0]);
                    break;
                case 4:
                    leftbarLit.set$yPos(605.0F);
                    break;
                case 5:
                    // Negative angle tilts the left bar opposite to the right bar's 35, the two
                    // leaning in a V about the centre bar.
                    leftbarLit.set$rotateAngle(-35.0F);
                    break;
                default:
                    leftbarLit.applyDefaults$(i);
                    break;
            }
        }
        leftbarLit.complete$();
        set$leftbar(leftbarLit);

        Ground rightbarLit = new Ground(true);
        rightbarLit.addTriggers$();
        int rightbarCount = rightbarLit.count$();
        short[] rightbarMap = GETMAP$model$Ground();
        for (int i = 0; i < rightbarCount; i++) {
            switch (rightbarMap[i]) {
                case 1:
                    rightbarLit.set$height(150);
                    break;
                case 2:
                    rightbarLit.set$width(12);
                    break;
                case 3:
                    rightbarLit.loc$xPos()
                            .bind(false, new XPosBinding(1, loc$mouseX(), null, null, 1), new DependencySource[0]);
                    break;
                case 4:
                    rightbarLit.set$yPos(605.0F);
                    break;
                case 5:
                    rightbarLit.set$rotateAngle(35.0F);
                    break;
                default:
                    rightbarLit.applyDefaults$(i);
                    break;
            }
        }
        rightbarLit.complete$();
        set$rightbar(rightbarLit);

        // The input area goes into blox alongside the three bars, so the physics scene receives it
        // as part of its content.
        loc$blox().insert(get$bar());
        loc$blox().insert(get$rightbar());
        loc$blox().insert(get$leftbar());
        loc$blox().insert(get$input());

        PhysicsScene sceneLit = new PhysicsScene(true);
        sceneLit.addTriggers$();
        int sceneCount = sceneLit.count$();
        short[] sceneMap = GETMAP$model$PhysicsScene();
        for (int i = 0; i < sceneCount; i++) {
            switch (sceneMap[i]) {
                case 1:
                    // A binding, not a copy, so shapes that createBloc later inserts into blox
                    // show up in the physics scene's content.
                    sceneLit.loc$content().bind(false, loc$blox());
                    break;
                case 2:
                    sceneLit.set$inputArea(get$input());
                    break;
                default:
                    sceneLit.applyDefaults$(i);
                    break;
            }
        }
        sceneLit.complete$();
        set$physicsScene(sceneLit);

        Stage stageLit = new Stage(true);
        stageLit.addTriggers$();
        int stageCount = stageLit.count$();
        short[] stageMap = GETMAP$javafx$stage$Stage();
        for (int i = 0; i < stageCount; i++) {
            switch (stageMap[i]) {
                case 1:
                    stageLit.set$title("Catch them icy");
                    break;
                case 2:
                    // Width and height are copied once; calling set$width afterwards does not
                    // resize the stage.
                    stageLit.set$width(get$width());
                    break;
                case 3:
                    stageLit.set$height(get$height());
                    break;
                case 4: {
                    Scene fxSceneLit = new Scene(true);
                    fxSceneLit.addTriggers$();
                    int fxSceneCount = fxSceneLit.count$();
                    short[] fxSceneMap = GETMAP$javafx$scene$Scene();
                    for (int j = 0; j < fxSceneCount; j++) {
                        switch (fxSceneMap[j]) {
                            case 1:
                                fxSceneLit.set$fill(Color.get$WHITE());
                                break;
                            case 2:
                                // The window shows the physics scene's content through a binding;
                                // if there is no physics scene, an empty sequence is bound
                                // instead.
                                fxSceneLit.loc$content().bind(false,
                                        (get$physicsScene() != null) ? get$physicsScene().loc$content()
                                                : SequenceVariable.make(TypeInfo.getTypeInfo(),
                                                        (Sequence) TypeInfo.getTypeInfo().emptySequence));
                                break;
                            default:
                                fxSceneLit.applyDefaults$(j);
                                break;
                        }
                    }
                    fxSceneLit.complete$();
                    stageLit.set$scene(fxSceneLit);
                    break;
                }
                default:
                    stageLit.applyDefaults$(i);
                    break;
            }
        }
        stageLit.complete$();

        // Spawns a new block every two seconds
        Timeline timelineLit = new Timeline(true);
        timelineLit.addTriggers$();
        int timelineCount = timelineLit.count$();
        short[] timelineMap = GETMAP$javafx$animation$Timeline();
        for (int i = 0; i < timelineCount; i++) {
            switch (timelineMap[i]) {
                case 1:
                    // INDEFINITE keeps the timeline cycling, so createBloc fires every cycle for
                    // as long as it plays.
                    timelineLit.set$repeatCount(Timeline.get$INDEFINITE());
                    break;
                case 2: {
                    SequenceVariable keyFrames = timelineLit.loc$keyFrames();
                    // A sequence with room for one key frame; the timeline's keyFrames is replaced
                    // by it whole once the frame is complete.
                    ObjectArraySequence<KeyFrame> keyFrameSeq = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                    KeyFrame keyFrameLit = new KeyFrame(true);
                    keyFrameLit.addTriggers$();
                    int keyFrameCount = keyFrameLit.count$();
                    short[] keyFrameMap = GETMAP$javafx$animation$KeyFrame();
                    for (int j = 0; j < keyFrameCount; j++) {
                        switch (keyFrameMap[j]) {
                            case 1:
                                // The one frame sits at 2000 ms, which is the length of each cycle
                                // and so the spawn interval.
                                keyFrameLit.set$time(Duration.valueOf(2000.0F));
                                break;
                            case 2:
                                keyFrameLit.set$canSkip(true);
                                break;
                            case 3:
                                // The frame's action reaches the static createBloc through a
                                // Function0 that returns null.
                                keyFrameLit.set$action(new Function0<Void>() {
                                    public Void invoke() {
                                        Main.createBloc();
                                        return null;
                                    }
                                });
                                break;
                            default:
                                keyFrameLit.applyDefaults$(j);
                                break;
                        }
                    }
                    keyFrameLit.complete$();
                    // The frame is completed before being added, and keyFrames is assigned only
                    // after the sequence holds it.
                    keyFrameSeq.add(keyFrameLit);
                    keyFrames.setAsSequence(keyFrameSeq);
                    break;
                }
                default:
                    timelineLit.applyDefaults$(i);
                    break;
            }
        }
        timelineLit.complete$();
        set$createBlocTimeline(timelineLit);

        if (get$createBlocTimeline() != null) {
            // Playback starts here; the timeline is also inserted into the input area's timelines,
            // or into a throwaway empty sequence if there is no input area.
            get$createBlocTimeline().play();
        }
        ((get$input() != null) ? get$input().loc$timelines()
                : SequenceVariable.make(TypeInfo.getTypeInfo(), (Sequence) TypeInfo.getTypeInfo().emptySequence))
                .insert(get$createBlocTimeline());
        // The physics scene starts last, after its content binding, input area and the spawn
        // timeline are all in place.
        if (get$physicsScene() != null) {
            get$physicsScene().start();
        }
        return null;
    }

    /**
     * Adds one random shape above the top edge: about 45% squares, 45% sticks and 10% balls,
     * chosen by one uniform draw.
     */
    @Static
    @ScriptPrivate
    public static void createBloc() {
        PhysicalObject rec = null;
        float randRect = 0.0F;
        float randRot = 0.0F;
        float randAngVelo = 0.0F;
        float randX = 0.0F;
        // Keeps spawns 70 pixels from each side; with width 1000 the range is 70 up to just under
        // 930.
        randX = (float) (Math.random() * (get$width() - 140.0F) + 70.0);
        // Angular velocity and starting rotation fall in [0,1) and [0,180); only the two rectangle
        // kinds use them.
        randAngVelo = (float) (Math.random() * 1.0);
        randRot = (float) (Math.random() * 180.0);
        randRect = (float) Math.random();
        // For example, a draw of 0.3 gives a 35 by 35 square, 0.6 a 17 by 80 stick and 0.95 a
        // ball.
        if (randRect <= 0.45F) {
            RectangleObject squareLit = new RectangleObject(true);
            squareLit.addTriggers$();
            int squareCount = squareLit.count$();
            // Both rectangle kinds share one map, whose cases 1 to 6 follow the offset order in
            // GETMAP$model$RectangleObject.
            short[] squareMap = GETMAP$model$RectangleObject();
            for (int i = 0; i < squareCount; i++) {
                switch (squareMap[i]) {
                    case 1:
                        squareLit.set$height(35);
                        break;
                    case 2:
                        squareLit.set$width(35);
                        break;
                    case 3:
                        squareLit.set$xPos(randX);
                        break;
                    case 4:
                        // A y of -100 places every new shape above the visible area.
                        squareLit.set$yPos(-100.0F);
                        break;
                    case 5:
                        squareLit.set$rotation(randRot);
                        break;
                    case 6:
                        squareLit.set$angularVelo(randAngVelo);
                        break;
                    default:
                        squareLit.applyDefaults$(i);
                        break;
                }
            }
            squareLit.complete$();
            rec = squareLit;
        } else if (randRect <= 0.9F) {
            RectangleObject stickLit = new RectangleObject(true);
            stickLit.addTriggers$();
            int stickCount = stickLit.count$();
            short[] stickMap = GETMAP$model$RectangleObject();
            for (int i = 0; i < stickCount; i++) {
                switch (stickMap[i]) {
                    case 1:
                        stickLit.set$height(80);
                        break;
                    case 2:
                        stickLit.set$width(17);
                        break;
                    case 3:
                        stickLit.set$xPos(randX);
                        break;
                    case 4:
                        stickLit.set$yPos(-100.0F);
                        break;
                    case 5:
                        stickLit.set$rotation(randRot);
                        break;
                    case 6:
                        stickLit.set$angularVelo(randAngVelo);
                        break;
                    default:
                        stickLit.applyDefaults$(i);
                        break;
                }
            }
            stickLit.complete$();
            rec = stickLit;
        } else {
            // Balls get only radius and position; their other slots, rotation included, take
            // defaults.
            Ball ballLit = new Ball(true);
            ballLit.addTriggers$();
            int ballCount = ballLit.count$();
            short[] ballMap = GETMAP$model$Ball();
            for (int i = 0; i < ballCount; i++) {
                switch (ballMap[i]) {
                    case 1:
                        ballLit.set$radius(20);
                        break;
                    case 2:
                        ballLit.set$xPos(randX);
                        break;
                    case 3:
                        ballLit.set$yPos(-100.0F);
                        break;
                    default:
                        ballLit.applyDefaults$(i);
                        break;
                }
            }
            ballLit.complete$();
            rec = ballLit;
        }
        // The shape goes into blox, which the scene content is bound to, and is also handed
        // straight to the physics scene if one exists.
        loc$blox().insert(rec);
        if (get$physicsScene() != null) {
            get$physicsScene().addPhysicalObject(rec);
        }
    }

    /**
     * Computed on first call from FXBase.VCNT$() and cached; Main adds no slots of its own, so the
     * count is the base count.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$();
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @Static
    @ScriptPrivate
    public static SequenceVariable<PhysicalObject> loc$blox() {
        return loc$blox;
    }

    @Static
    @ScriptPrivate
    public static InputArea get$input() {
        // Reads from loc$input once it exists, otherwise from the plain field; set$input follows
        // the same rule, so both stay consistent after promotion.
        if (loc$input != null) {
            return loc$input.get();
        } else {
            return $input;
        }
    }

    @Static
    @ScriptPrivate
    public static InputArea set$input(InputArea varNewValue$) {
        if (loc$input != null) {
            return loc$input.set(varNewValue$);
        } else {
            $input = varNewValue$;
            return varNewValue$;
        }
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<InputArea> loc$input() {
        if (loc$input != null) {
            return loc$input;
        } else {
            // Promotes the plain field into a variable holding the same value and clears the
            // field, so there is only one place that holds the value from then on.
            loc$input = ObjectVariable.make($input);
            $input = null;
            return loc$input;
        }
    }

    @Static
    @ScriptPrivate
    public static float get$mouseX() {
        return loc$mouseX.getAsFloat();
    }

    @Static
    @ScriptPrivate
    public static float set$mouseX(float varNewValue$) {
        return loc$mouseX.setAsFloat(varNewValue$);
    }

    @Static
    @ScriptPrivate
    public static FloatVariable loc$mouseX() {
        return loc$mouseX;
    }

    @Static
    @ScriptPrivate
    public static float get$width() {
        return $width;
    }

    @Static
    @ScriptPrivate
    public static float set$width(float varNewValue$) {
        $width = varNewValue$;
        return varNewValue$;
    }

    @Static
    @ScriptPrivate
    public static FloatVariable loc$width() {
        // Returns a new variable holding the current width each call; it is not linked to $width,
        // so later set$width calls do not reach it.
        return FloatVariable.make($width);
    }

    @Static
    @ScriptPrivate
    public static float get$height() {
        return $height;
    }

    @Static
    @ScriptPrivate
    public static float set$height(float varNewValue$) {
        $height = varNewValue$;
        return varNewValue$;
    }

    @Static
    @ScriptPrivate
    public static FloatVariable loc$height() {
        return FloatVariable.make($height);
    }

    @Static
    @ScriptPrivate
    public static Ground get$bar() {
        return $bar;
    }

    @Static
    @ScriptPrivate
    public static Ground set$bar(Ground varNewValue$) {
        $bar = varNewValue$;
        return varNewValue$;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Ground> loc$bar() {
        // Like loc$width, a snapshot variable made fresh on each call rather than a live view of
        // $bar.
        return ObjectVariable.make($bar);
    }

    @Static
    @ScriptPrivate
    public static Ground get$leftbar() {
        return $leftbar;
    }

    @Static
    @ScriptPrivate
    public static Ground set$leftbar(Ground varNewValue$) {
        $leftbar = varNewValue$;
        return varNewValue$;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Ground> loc$leftbar() {
        return ObjectVariable.make($leftbar);
    }

    @Static
    @ScriptPrivate
    public static Ground get$rightbar() {
        return $rightbar;
    }

    @Static
    @ScriptPrivate
    public static Ground set$rightbar(Ground varNewValue$) {
        $rightbar = varNewValue$;
        return varNewValue$;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Ground> loc$rightbar() {
        return ObjectVariable.make($rightbar);
    }

    @Static
    @ScriptPrivate
    public static PhysicsScene get$physicsScene() {
        // Same two-mode storage as input: a plain field until loc$physicsScene() promotes it into
        // a variable.
        if (loc$physicsScene != null) {
            return loc$physicsScene.get();
        } else {
            return $physicsScene;
        }
    }

    @Static
    @ScriptPrivate
    public static PhysicsScene set$physicsScene(PhysicsScene varNewValue$) {
        if (loc$physicsScene != null) {
            return loc$physicsScene.set(varNewValue$);
        } else {
            $physicsScene = varNewValue$;
            return varNewValue$;
        }
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<PhysicsScene> loc$physicsScene() {
        if (loc$physicsScene != null) {
            return loc$physicsScene;
        } else {
            // After promotion, set$physicsScene writes through the variable and the plain field
            // stays null.
            loc$physicsScene = ObjectVariable.make($physicsScene);
            $physicsScene = null;
            return loc$physicsScene;
        }
    }

    @Static
    @ScriptPrivate
    public static Timeline get$createBlocTimeline() {
        return $createBlocTimeline;
    }

    @Static
    @ScriptPrivate
    public static Timeline set$createBlocTimeline(Timeline varNewValue$) {
        $createBlocTimeline = varNewValue$;
        return varNewValue$;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Timeline> loc$createBlocTimeline() {
        // Snapshot only; replacing the timeline later is not seen by a variable returned here.
        return ObjectVariable.make($createBlocTimeline);
    }

    /**
     * Built on the first call and cached; the offsets listed here fix the case numbers used by the
     * Stage literal: title 1, width 2, height 3, scene 4.
     */
    public static short[] GETMAP$javafx$stage$Stage() {
        return (MAP$javafx$stage$Stage == null)
                ? (MAP$javafx$stage$Stage = FXBase.makeInitMap$(Stage.VCNT$(),
                        new int[]{Stage.VOFF$title, Stage.VOFF$width, Stage.VOFF$height, Stage.VOFF$scene}))
                : MAP$javafx$stage$Stage;
    }

    /**
     * Ball literal cases: radius 1, xPos 2, yPos 3; any other slot gets defaults.
     */
    public static short[] GETMAP$model$Ball() {
        return (MAP$model$Ball == null)
                ? (MAP$model$Ball = FXBase.makeInitMap$(Ball.VCNT$(),
                        new int[]{Ball.VOFF$radius, Ball.VOFF$xPos, Ball.VOFF$yPos}))
                : MAP$model$Ball;
    }

    public static short[] GETMAP$model$RectangleObject() {
        return (MAP$model$RectangleObject == null)
                ? (MAP$model$RectangleObject = FXBase.makeInitMap$(RectangleObject.VCNT$(),
                        new int[]{RectangleObject.VOFF$height, RectangleObject.VOFF$width, RectangleObject.VOFF$xPos,
                                RectangleObject.VOFF$yPos, RectangleObject.VOFF$rotation, RectangleObject.VOFF$angularVelo}))
                : MAP$model$RectangleObject;
    }

    /**
     * Timeline literal cases: repeatCount 1, keyFrames 2.
     */
    public static short[] GETMAP$javafx$animation$Timeline() {
        return (MAP$javafx$animation$Timeline == null)
                ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(),
                        new int[]{Timeline.VOFF$repeatCount, Timeline.VOFF$keyFrames}))
                : MAP$javafx$animation$Timeline;
    }

    /**
     * Shared by all three bars; cases: height 1, width 2, xPos 3, yPos 4, rotateAngle 5.
     */
    public static short[] GETMAP$model$Ground() {
        return (MAP$model$Ground == null)
                ? (MAP$model$Ground = FXBase.makeInitMap$(Ground.VCNT$(),
                        new int[]{Ground.VOFF$height, Ground.VOFF$width, Ground.VOFF$xPos, Ground.VOFF$yPos,
                                Ground.VOFF$rotateAngle}))
                : MAP$model$Ground;
    }

    /**
     * KeyFrame literal cases: time 1, canSkip 2, action 3.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return (MAP$javafx$animation$KeyFrame == null)
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(),
                        new int[]{KeyFrame.VOFF$time, KeyFrame.VOFF$canSkip, KeyFrame.VOFF$action}))
                : MAP$javafx$animation$KeyFrame;
    }

    /**
     * PhysicsScene literal cases: content 1, inputArea 2; adding an attribute to a literal means
     * appending its offset here and adding the matching case.
     */
    public static short[] GETMAP$model$PhysicsScene() {
        return (MAP$model$PhysicsScene == null)
                ? (MAP$model$PhysicsScene = FXBase.makeInitMap$(PhysicsScene.VCNT$(),
                        new int[]{PhysicsScene.VOFF$content, PhysicsScene.VOFF$inputArea}))
                : MAP$model$PhysicsScene;
    }

    public static short[] GETMAP$javafx$scene$Scene() {
        return (MAP$javafx$scene$Scene == null)
                ? (MAP$javafx$scene$Scene = FXBase.makeInitMap$(Scene.VCNT$(),
                        new int[]{Scene.VOFF$fill, Scene.VOFF$content}))
                : MAP$javafx$scene$Scene;
    }

    /**
     * Same three steps, in the same order, that the literals above perform by hand, except that
     * every slot takes its default.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Runs the full initialization; the boolean constructor leaves it to the caller.
     */
    public Main() {
        this(false);
        initialize$();
    }

    public Main(boolean dummy) {
        super(dummy);
    }

    // Bound expression for the side bars: mouse x shifted left (id 0) or right (id 1) by 150
    private static class XPosBinding<T> extends SBECL<T> {
        /**
         * arg$0 must be a FloatLocation, here loc$mouseX, and each recompute pushes the new offset
         * value to the bound xPos.
         */
        public void compute() {
            switch (id) {
                case 0:
                    // Mouse x 400 gives 250.
                    pushValue(((FloatLocation) arg$0).getAsFloat() - 150.0F);
                    break;
                case 1:
                    // Mouse x 400 gives 550.
                    pushValue(((FloatLocation) arg$0).getAsFloat() + 150.0F);
                    break;
                // Any id other than 0 or 1 pushes no value.
                default:
                    break;
            }
        }

        /**
         * Only arg$0 is used; arg$1 and moreArgs are passed as null, and dependents is given as 1
         * at both call sites.
         */
        private XPosBinding(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }
    }
}
