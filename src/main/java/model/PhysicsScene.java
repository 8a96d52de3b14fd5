/*
 * Runs a 2D physics simulation over a sequence of PhysicalObject items and takes a life from the
 * input area whenever one falls past y = 1000. Each variable can live either in a plain field or
 * in a lazily created location, and the shared `flags` bitmask records which variables have been
 * set so `applyDefaults$` leaves them alone. The defaults are gravity (0, 300) and a World built
 * from that gravity. `userInit$` builds an endlessly repeating Timeline whose single key frame
 * calls `animate`, and adds each content object's Body to the World. `start` and `stop` play and
 * halt that timeline, and each tick steps the World and then updates every object.
 */
package model;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;

import net.phys2d.math.Vector2f;
import net.phys2d.raw.Body;
import net.phys2d.raw.World;

/**
 * ****************************************************************************
 * File containing the model + physics engine container class.
 * ****************************************************************************
 */
@Public
public class PhysicsScene extends FXBase implements FXObject {

    /**
     * Scene objects; `animate` walks this by index and writes `prevPos` at the same index, so the
     * two sequences stay aligned by position.
     */
    @Public
    @SourceName("content")
    public SequenceVariable<PhysicalObject> loc$content =
            SequenceVariable.<PhysicalObject>make(TypeInfo.<PhysicalObject>getTypeInfo());

    /**
     * One previous y position per content entry, written before each update so the bottom-line
     * test can compare the old and new heights.
     */
    @Public
    @SourceName("prevPos")
    public SequenceVariable<Float> loc$prevPos = SequenceVariable.<Float>make(TypeInfo.Float);

    /**
     * Stays null until `loc$gravity()` is asked for; until then the value lives in `$gravity` and
     * the accessors take the plain-field branch.
     */
    @Public
    @SourceName("gravity")
    public ObjectVariable<Vector2f> loc$gravity = null;

    @Public
    public SequenceVariable<PhysicalObject> loc$content() {
        return loc$content;
    }

    @Public
    public SequenceVariable<Float> loc$prevPos() {
        return loc$prevPos;
    }

    /**
     * Writes through the location if one exists, otherwise to the field, and in both cases sets
     * bit 4 so `applyDefaults$` will not replace the value with (0, 300).
     */
    @Public
    public Vector2f set$gravity(Vector2f value) {
        if (loc$gravity != null) {
            Vector2f result = loc$gravity.set(value);
            flags |= 4;
            return result;
        } else {
            $gravity = value;
            flags |= 4;
            return $gravity;
        }
    }

    @Public
    public Vector2f get$gravity() {
        if (loc$gravity != null) {
            return loc$gravity.get();
        } else {
            return $gravity;
        }
    }

    /**
     * Creates the location lazily: if bit 4 is set, the current `$gravity` moves into it,
     * otherwise an empty variable is made. `$gravity` is then nulled so the location is the only
     * holder, and `get$gravity` reads through it from then on.
     */
    @Public
    public ObjectVariable<Vector2f> loc$gravity() {
        if (loc$gravity != null) {
            return loc$gravity;
        } else if ((flags & 4) != 0) {
            loc$gravity = ObjectVariable.make($gravity);
            $gravity = null;

            return loc$gravity;

        } else {
            loc$gravity = ObjectVariable.make();
            $gravity = null;
            return loc$gravity;
        }
    }
    
    /**
     * Bit 8 marks the timeline as set; `userInit$` stores the timeline it builds through this
     * setter.
     */
    @ScriptPrivate
    public Timeline set$model$PhysicsScene$animator(Timeline value) {
        $model$PhysicsScene$animator = value;
        flags |= 8;
        return $model$PhysicsScene$animator;
    }

    @ScriptPrivate
    public Timeline get$model$PhysicsScene$animator() {
        return $model$PhysicsScene$animator;
    }

    /**
     * Unlike `loc$gravity`, builds a new ObjectVariable from the current field on every call and
     * keeps no reference, so the field does not route through it.
     */
    @ScriptPrivate
    public ObjectVariable<Timeline> loc$model$PhysicsScene$animator() {
            return ObjectVariable.make($model$PhysicsScene$animator);

    }
    
    /**
     * Bit 0x10 keeps `applyDefaults$` from replacing a world that was set beforehand with a
     * freshly built one.
     */
    @ScriptPrivate
    public World set$model$PhysicsScene$physicsWorld(World value) {
        $model$PhysicsScene$physicsWorld = value;
        flags |= 0x10;
        return $model$PhysicsScene$physicsWorld;
    }

    @ScriptPrivate
    public World get$model$PhysicsScene$physicsWorld() {
        return $model$PhysicsScene$physicsWorld;
    }

    @ScriptPrivate
    public ObjectVariable<World> loc$model$PhysicsScene$physicsWorld() {
            return ObjectVariable.make($model$PhysicsScene$physicsWorld);

    }


    /**
     * Same lazy field-or-location scheme as gravity, tracked by bit 0x20.
     */
    @Public
    @SourceName("inputArea")
    public ObjectVariable<InputArea> loc$inputArea = null;

    @Public
    public InputArea set$inputArea(InputArea value) {
        if (loc$inputArea != null) {
            InputArea result = loc$inputArea.set(value);
            flags |= 0x20;
            return result;
        } else {
            $inputArea = value;
            flags |= 0x20;
            return $inputArea;
        }
    }

    @Public
    public InputArea get$inputArea() {
        if (loc$inputArea == null) {
            return $inputArea;
        } else {
            return loc$inputArea.get();

        }

    }

    /**
     * Same migration as `loc$gravity`: a value set earlier moves into the new location and the
     * field is cleared.
     */
    @Public
    public ObjectVariable<InputArea> loc$inputArea() {
        if (loc$inputArea != null) {
            return loc$inputArea;
        } else if ((flags & 0x20) != 0) {
                loc$inputArea = ObjectVariable.make($inputArea);
                $inputArea = null;
                return loc$inputArea;
        } else {
            loc$inputArea = ObjectVariable.make();
            $inputArea = null;
            return loc$inputArea;
        }
    }

    /**
     * Only registers the body with the world; the object is not appended to `content`, so
     * `animate` will neither update it nor test it against the bottom line.
     */
    @Public
    public void addPhysicalObject(PhysicalObject po) {
        Body body = po != null ? po.get$physicsObject() : null;
        if (this.get$model$PhysicsScene$physicsWorld() != null) {
            this.get$model$PhysicsScene$physicsWorld().add(body);
        }
    }

    /**
     * Does nothing until `userInit$` has stored a timeline.
     */
    @Public
    public void start() {
        if (this.get$model$PhysicsScene$animator() != null) {
            this.get$model$PhysicsScene$animator().play();
        }
    }

    @Public
    public void stop() {
        if (this.get$model$PhysicsScene$animator() != null) {
            this.get$model$PhysicsScene$animator().stop();
        }
    }

    /**
     * Run by the key frame action on every tick: the world steps once, then each object's old
     * height is recorded, the object updates, and a downward crossing of y = 1000 costs a life.
     */
    @ScriptPrivate
    public void animate() {
        // Runs alongside `index` and selects the `prevPos` slot for the current object.
        int position = 0;
        {
            if (this.get$model$PhysicsScene$physicsWorld() != null) {
                this.get$model$PhysicsScene$physicsWorld().step();
            }
            Sequence<? extends PhysicalObject> contents = this.loc$content().getAsSequence();
            int contentsSize = Sequences.size(contents);
            for (int index = 0; index < contentsSize; ++index) {
                PhysicalObject object = contents.get(index);
                // remember the height before the update to detect crossing the bottom line
                SequenceVariable.set(this.loc$prevPos(), position, object != null ? object.get$yPos() : 0.0F);
                if (object != null) {
                    object.update();
                    // Counts only a downward crossing: for example, previous 990 and new 1005
                    // decreases lives once, while previous 1005 and new 1010 does not, because the
                    // object was already past the line. Null objects skip this check, and a null
                    // `inputArea` skips the decrement.
                    if (object.get$yPos() >= 1000.0F && (this.loc$prevPos().getAsSequence().getAsFloat(position) < 1000.0F)) {
                        if (this.get$inputArea() != null) {
                            this.get$inputArea().decreaseLives();
                        }
                    }
                }
                ++position;
            }
        }
    }

    /**
     * Built once and cached. The switch in `userInit$` treats code 1 as `repeatCount` and code 2
     * as `keyFrames`, matching the order of the offsets listed here; any other slot falls to the
     * default branch.
     */
    public static short[] GETMAP$javafx$animation$Timeline() {
        if (MAP$javafx$animation$Timeline == null) {
            MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(),
                    new int[]{Timeline.VOFF$repeatCount, Timeline.VOFF$keyFrames});
        }
        return MAP$javafx$animation$Timeline;
    }

    /**
     * Same cached map for KeyFrame: code 1 is `time`, 2 is `canSkip` and 3 is `action`, in the
     * order the offsets appear.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        if (MAP$javafx$animation$KeyFrame == null) {
            MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(),
                    new int[]{KeyFrame.VOFF$time, KeyFrame.VOFF$canSkip, KeyFrame.VOFF$action});
        }
        return MAP$javafx$animation$KeyFrame;
    }

    /**
     * Triggers are added before defaults are applied, and `complete$` comes last.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * The boolean constructor leaves `initialize$` to the caller, the same pattern `userInit$`
     * uses with `Timeline(true)` and `KeyFrame(true)`.
     */
    public PhysicsScene() {
        this(false);
        initialize$();
    }

    public PhysicsScene(final boolean dummy) {
        super(dummy);
    }

    @Override
    public void userInit$() {
        {
            super.userInit$();
            // Fills the timeline slot by slot: mapped slots get explicit values and every other
            // slot gets its default, then `complete$` finishes it.
            Timeline timeline = new Timeline(true);
            timeline.addTriggers$();
            int timelineCount = timeline.count$();
            short[] timelineMap = GETMAP$javafx$animation$Timeline();
            // slots not set explicitly here get their default values
            for (int timelineSlot = 0; timelineSlot < timelineCount; timelineSlot++) {
                switch (timelineMap[timelineSlot]) {
                    case 1:
                        timeline.set$repeatCount(Timeline.get$INDEFINITE());
                        break;
                    case 2: {
                        SequenceVariable keyFramesVariable = timeline.loc$keyFrames();
                        // A one-element sequence holding the only key frame.
                        final ObjectArraySequence<KeyFrame> seq = new ObjectArraySequence<KeyFrame>(1, TypeInfo.<KeyFrame>getTypeInfo());
                        KeyFrame keyFrame = new KeyFrame(true);
                        keyFrame.addTriggers$();
                        int keyFrameCount = keyFrame.count$();
                        short[] keyFrameMap = GETMAP$javafx$animation$KeyFrame();
                        for (int keyFrameSlot = 0; keyFrameSlot < keyFrameCount; keyFrameSlot++) {
                            switch (keyFrameMap[keyFrameSlot]) {
                                case 1:
                                    // Fires at `Duration.valueOf(10)` within each cycle; because
                                    // `repeatCount` is INDEFINITE, `animate` runs repeatedly while
                                    // the timeline plays.
                                    keyFrame.set$time(Duration.valueOf(10.0F));
                                    break;
                                case 2:
                                    keyFrame.set$canSkip(true);
                                    break;
                                case 3:
                                    // Ties the timeline to this scene, so each firing calls
                                    // `animate` on this instance.
                                    keyFrame.set$action(new Function0<Void>() {
                                        public Void invoke() {
                                            animate();
                                            return null;
                                        }

                                    });
                                    break;
                                default:
                                    keyFrame.applyDefaults$(keyFrameSlot);
                                    break;
                            }
                        }
                        keyFrame.complete$();
                        seq.add(keyFrame);
                        // Installs the finished key frame as the timeline's `keyFrames` sequence.
                        keyFramesVariable.setAsSequence(seq);
                        break;
                    }
                    default:
                        timeline.applyDefaults$(timelineSlot);
                        break;
                }
            }
            timeline.complete$();
            // Stored through the setter so bit 8 is set and `start` and `stop` can find the
            // timeline.
            set$model$PhysicsScene$animator(timeline);
        }

        {
            // Adds the bodies of the content present at this point to the world; objects with a
            // null body are skipped.
            Sequence<? extends PhysicalObject> contents = this.loc$content().getAsSequence();
            int contentsSize = Sequences.size(contents);
            for (int index = 0; index < contentsSize; ++index) {
                PhysicalObject object = contents.get(index);
                if ((object != null ? object.get$physicsObject() : null) != null) {
                    Body body = object != null ? object.get$physicsObject() : null;
                    if (this.get$model$PhysicsScene$physicsWorld() != null) {
                        this.get$model$PhysicsScene$physicsWorld().add(body);
                    }
                }
            }
        }
    }

    //Static offsets
    public static int VCNT$ = -1;

    /**
     * Computed once: the parent's slot count plus six, with this class's variables taking the last
     * six slots. For example, if `FXBase.VCNT$()` returned 0, `VCNT$` would be 6, with `content`
     * at 0 through `inputArea` at 5.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 6;
            {
                VOFF$content = VCNT$ - 6;
                VOFF$prevPos = VCNT$ - 5;
                VOFF$gravity = VCNT$ - 4;
                VOFF$model$PhysicsScene$animator = VCNT$ - 3;
                VOFF$model$PhysicsScene$physicsWorld = VCNT$ - 2;
                VOFF$inputArea = VCNT$ - 1;
            }
        }
        return VCNT$;
    }

    public static int VOFF$content = 0;

    public static int VOFF$prevPos = 1;

    public static int VOFF$gravity = 2;
    
    public static int VOFF$model$PhysicsScene$animator = 3;
    
    public static int VOFF$model$PhysicsScene$physicsWorld = 4;

    public static int VOFF$inputArea = 5;

    static short[] MAP$javafx$animation$Timeline;

    static short[] MAP$javafx$animation$KeyFrame;

    //Instance variables
    @Public
    @SourceName("gravity")
    public Vector2f $gravity = null;
    //Animation to handle animation
    @ScriptPrivate
    @SourceName("animator")
    public Timeline $model$PhysicsScene$animator = null;
    
    @ScriptPrivate
    @SourceName("physicsWorld")
    public World $model$PhysicsScene$physicsWorld = null;

    @Public
    @SourceName("inputArea")
    public InputArea $inputArea = null;

    /**
     * Set bits record assigned variables: 1 `content`, 2 `prevPos`, 4 `gravity`, 8 `animator`,
     * 0x10 `physicsWorld`, 0x20 `inputArea`.
     */
    int flags = 0;

    public int count$() {
        return VCNT$();
    }

    @Override
    public boolean isInitialized$(final int varNum) {
        {
            // Offset from this class's first slot; for example, `varNum = VCNT$ - 4` (gravity)
            // gives offset 2 and mask 1 << 2 = 4. A negative offset belongs to the parent.
            int offset = varNum - (VCNT$ - 6);
            if (offset < 0) {
                return super.isInitialized$(varNum);
            } else {
                int bit = offset & 31;
                return (flags & (1 << bit)) != 0;
            }
        }
    }

    @Override
    public void applyDefaults$(final int varNum) {
        {
            // Own slots give -6 through -1 here, the same numbering `loc$` uses.
            switch (varNum - VCNT$) {
                case -6:
                    if ((flags & 1) == 0) {
                        loc$content().setAsSequence((Sequence) TypeInfo.getTypeInfo().emptySequence);
                    }
                    break;
                case -5:
                    if ((flags & 2) == 0) {
                        loc$prevPos().setAsSequence((Sequence) TypeInfo.Float.emptySequence);
                    }
                    break;
                case -4:
                    if ((flags & 4) == 0) {
                        // Default gravity points along positive y with magnitude 300.
                        this.set$gravity(new Vector2f(0.0f, 300.0f));
                    }
                    break;
                case -3:
                    if ((flags & 8) == 0) {
                        this.set$model$PhysicsScene$animator($model$PhysicsScene$animator);
                    }
                    break;
                case -2:
                    if ((flags & 0x10) == 0) {
                        // Reads `get$gravity`, so the gravity in effect when this default is
                        // applied is what the World is built with; 100 is passed as the World's
                        // second constructor argument.
                        this.set$model$PhysicsScene$physicsWorld(new World(this.get$gravity(), 100));
                    }
                    break;
                case -1:
                    if ((flags & 0x20) == 0) {
                        this.set$inputArea(null);
                    }
                    break;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    @Override
    public Location loc$(final int varNum) {
        {
            // Maps a slot number to its location with the same offsets as `applyDefaults$`; for
            // the animator and world slots this returns a new wrapper on each call.
            switch (varNum - VCNT$) {
                case -6:
                    return loc$content();
                case -5:
                    return loc$prevPos();
                case -4:
                    return loc$gravity();
                case -3:
                    return loc$model$PhysicsScene$animator();
                case -2:
                    return loc$model$PhysicsScene$physicsWorld();
                case -1:
                    return loc$inputArea();
                default:
                    return super.loc$(varNum);
            }
        }
    }
}
