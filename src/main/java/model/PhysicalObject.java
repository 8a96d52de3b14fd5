/*
 * An abstract scene node that pairs a phys2d Body with a position, a friction value and drawing
 * styles, and keeps eight variables in numbered slots that follow its parent's slots. Each of the
 * first four variables lives in a plain field until a location object is requested, after which
 * reads and writes go through that location. Bit flags in VFLGS$0 record which variables were
 * assigned, so applyDefaults$ fills only the untouched ones of those four. initialize$ runs
 * triggers, then defaults, then completion, and userInit$ stores the Body that the subclass builds
 * in createPhysicsObject.
 */
package model;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.scene.CustomNode;
import javafx.scene.effect.DropShadow;
import javafx.scene.paint.Color;

import net.phys2d.raw.Body;

@Public
public abstract class PhysicalObject extends CustomNode implements FXObject {

    // variable count and per-variable offsets, resolved lazily in VCNT$()
    public static int VCNT$ = -1;
    /**
     * These starting offsets hold only until VCNT$() first runs and rewrites each one as an
     * absolute slot number after the parent's slots.
     */
    public static int VOFF$physicsObject = 0;
    public static int VOFF$xPos = 1;
    public static int VOFF$yPos = 2;
    public static int VOFF$fric = 3;
    public static int VOFF$STROKE = 4;
    public static int VOFF$COLORFILL = 5;
    public static int VOFF$STROKEWIDTH = 6;
    public static int VOFF$EFFECT = 7;

    // one bit per variable, set once the variable has been assigned
    int VFLGS$0 = 0;

    /**
     * Plain storage, used only while loc$physicsObject is null; the location accessor moves the
     * value into a location and clears this field.
     */
    @PublicReadable @ScriptPrivate @SourceName("physicsObject")
    public Body $physicsObject = null;

    @PublicReadable @ScriptPrivate @SourceName("physicsObject")
    public ObjectVariable<Body> loc$physicsObject;

    @Public @SourceName("xPos")
    public float $xPos = 0.0F;

    @Public @SourceName("xPos")
    public FloatVariable loc$xPos;

    @Public @SourceName("yPos")
    public float $yPos = 0.0F;

    @Public @SourceName("yPos")
    public FloatVariable loc$yPos;

    @Public @SourceName("fric")
    public float $fric = 0.0F;

    @Public @SourceName("fric")
    public FloatVariable loc$fric;

    /**
     * These style variables have no cached location; get and set work only on the field.
     */
    @Def @Public @SourceName("STROKE")
    public Color $STROKE = null;

    @Def @Public @SourceName("COLORFILL")
    public Color $COLORFILL = null;

    @Def @Public @SourceName("STROKEWIDTH")
    public int $STROKEWIDTH = 0;

    @Def @Public @SourceName("EFFECT")
    public DropShadow $EFFECT = null;



    /**
     * Computed once, guarded by -1. For example, if CustomNode.VCNT$() returned 40, VCNT$ becomes
     * 48, physicsObject gets slot 40 and EFFECT gets slot 47.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = CustomNode.VCNT$() + 8;
            VOFF$physicsObject = VCNT$ - 8;
            VOFF$xPos = VCNT$ - 7;
            VOFF$yPos = VCNT$ - 6;
            VOFF$fric = VCNT$ - 5;
            VOFF$STROKE = VCNT$ - 4;
            VOFF$COLORFILL = VCNT$ - 3;
            VOFF$STROKEWIDTH = VCNT$ - 2;
            VOFF$EFFECT = VCNT$ - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }

    @PublicReadable @ScriptPrivate
    public Body get$physicsObject()  { 
         // Reads the location once one exists, because the field is no longer kept current after
         // that point.
         return (loc$physicsObject == null) ? $physicsObject : loc$physicsObject.get(); 
    }

    @PublicReadable @ScriptPrivate
    public Body set$physicsObject(final Body physicsObject$new)  { 
      // Writes through the location when one exists so that anything bound to it sees the change;
      // either way bit 0x1 marks the variable as assigned.
      if (loc$physicsObject != null) {
        final Body $value = loc$physicsObject.set(physicsObject$new);
        VFLGS$0 |= 0x1;
        return $value;
      }
      else {
        $physicsObject = physicsObject$new;
        VFLGS$0 |= 0x1;
        return $physicsObject;
      }
    }

    /**
     * Subclasses build the body here; userInit$ stores the result.
     */
    @Public
    public abstract Body createPhysicsObject();

    @PublicReadable @ScriptPrivate
    public ObjectVariable<Body> loc$physicsObject() { 
      if (loc$physicsObject != null) {
        return loc$physicsObject;
      }
      // The new location is seeded from the field only if the variable was assigned, otherwise it
      // starts empty.
      loc$physicsObject = ((VFLGS$0 & 0x1) != 0) ? ObjectVariable.make($physicsObject) : ObjectVariable.make();
      // Clears the field so the Body is held only by the location from now on.
      $physicsObject = null;
      return loc$physicsObject;
    }

    @Public
    public float get$xPos()  { 
         return (loc$xPos == null) ? $xPos : loc$xPos.getAsFloat(); 
    }

    @Public
    public float set$xPos(final float xPos$new)  { 
      if (loc$xPos != null) {
        final float $value = loc$xPos.setAsFloat(xPos$new);
        VFLGS$0 |= 0x2;
        return $value;
      }
      else {
        $xPos = xPos$new;
        VFLGS$0 |= 0x2;
        return $xPos;
      }
    }

    @Public
    public FloatVariable loc$xPos() { 
      if (loc$xPos != null) {
        return loc$xPos;
      }
      // Unlike physicsObject, the float field is not cleared, but get$xPos reads the location from
      // now on, so the field can go stale.
      loc$xPos = ((VFLGS$0 & 0x2) != 0) ? FloatVariable.make($xPos) : FloatVariable.make();
      return loc$xPos;
    }

    @Public
    public float get$yPos()  { 
         return (loc$yPos == null) ? $yPos : loc$yPos.getAsFloat(); 
    }

    @Public
    public float set$yPos(final float yPos$new)  { 
      if (loc$yPos != null) {
        final float $value = loc$yPos.setAsFloat(yPos$new);
        VFLGS$0 |= 0x4;
        return $value;
      }
      else {
        $yPos = yPos$new;
        VFLGS$0 |= 0x4;
        return $yPos;
      }
    }

    @Public
    public FloatVariable loc$yPos() { 
      if (loc$yPos != null) {
        return loc$yPos;
      }
      loc$yPos = ((VFLGS$0 & 0x4) != 0) ? FloatVariable.make($yPos) : FloatVariable.make();
      return loc$yPos;
    }

    @Public
    public float get$fric()  { 
         return (loc$fric == null) ? $fric : loc$fric.getAsFloat(); 
    }

    @Public
    public float set$fric(final float fric$new)  { 
      if (loc$fric != null) {
        final float $value = loc$fric.setAsFloat(fric$new);
        VFLGS$0 |= 0x8;
        return $value;
      }
      else {
        $fric = fric$new;
        VFLGS$0 |= 0x8;
        return $fric;
      }
    }

    @Public
    public FloatVariable loc$fric() { 
      if (loc$fric != null) {
        return loc$fric;
      }
      // Same pattern as xPos, using flag bit 0x8.
      loc$fric = ((VFLGS$0 & 0x8) != 0) ? FloatVariable.make($fric) : FloatVariable.make();
      return loc$fric;
    }

    @Def @Public
    public Color get$STROKE()  { 
         return $STROKE; 
    }

    @Def @Public
    public Color set$STROKE(final Color stroke$new)  { 
        $STROKE = stroke$new;
        VFLGS$0 |= 0x10;
        return $STROKE;
    }

    @Def @Public
    public ObjectVariable<Color> loc$STROKE() { 
        // Builds a new location from the current value on each call rather than caching one, so a
        // later set$STROKE does not reach a location obtained earlier.
        return ObjectVariable.<Color>make($STROKE);
    }

    @Def @Public
    public Color get$COLORFILL()  { 
         return $COLORFILL; 
    }

    @Def @Public
    public Color set$COLORFILL(final Color colorFill$new)  { 
        $COLORFILL = colorFill$new;
        VFLGS$0 |= 0x20;
        return $COLORFILL;
    }

    @Def @Public
    public ObjectVariable<Color> loc$COLORFILL() { 
        return ObjectVariable.<Color>make($COLORFILL);
    }

    @Def @Public
    public int get$STROKEWIDTH()  { 
         return $STROKEWIDTH; 
    }

    @Def @Public
    public int set$STROKEWIDTH(final int strokeWidth$new)  { 
        $STROKEWIDTH = strokeWidth$new;
        VFLGS$0 |= 0x40;
        return $STROKEWIDTH;
    }

    @Def @Public
    public IntVariable loc$STROKEWIDTH() { 
        // Likewise a fresh IntVariable holding the current width.
        return IntVariable.make($STROKEWIDTH);
    }

    @Def @Public
    public DropShadow get$EFFECT()  { 
         return $EFFECT; 
    }

    @Def @Public
    public DropShadow set$EFFECT(final DropShadow effect$new)  { 
        $EFFECT = effect$new;
        VFLGS$0 |= 0x80;
        return $EFFECT;
    }

    @Def @Public
    public ObjectVariable<DropShadow> loc$EFFECT() { 
        return ObjectVariable.<DropShadow>make($EFFECT);
    }

    public boolean isInitialized$(final int varNum) {
        // Converts the slot number into a bit index within this class. For example, with VCNT$ at
        // 48 and varNum 42, id is 2 and bit 0x4 (yPos) is tested; a negative id belongs to the
        // parent. VCNT$ must already be resolved.
        final int id = varNum - (VCNT$ - 8);
        if (id >= 0) {
            return (VFLGS$0 & 1 << (id & 0x1f)) != 0;
        }
        return super.isInitialized$(varNum);
    }

    public void applyDefaults$(final int varNum) {
        // Offsets -8 to -1 are this class's slots in declaration order; any other offset is
        // handled by the parent.
        switch(varNum - VCNT$) {
        default:
            super.applyDefaults$(varNum);
            return;
        case -8:
            // Only an unassigned variable receives its default, so a value set before
            // initialization survives.
            if ((VFLGS$0 & 0x1) == 0) {
                set$physicsObject(null);
            }
            return;
        case -7:
            if ((VFLGS$0 & 0x2) == 0) {
                set$xPos(0F);
            }
            return;
        case -6:
            if ((VFLGS$0 & 0x4) == 0) {
                set$yPos(0F);
            }
            return;
        case -5:
            if ((VFLGS$0 & 0x8) == 0) {
                set$fric(0F);
            }
            return;
        case -4:
            // The style defaults are applied without checking their flags: black stroke, white
            // fill, stroke width 2 and a gray drop shadow.
            set$STROKE(Color.get$BLACK());
            return;
        case -3:
            set$COLORFILL(Color.get$WHITE());
            return;
        case -2:
            set$STROKEWIDTH(2);
            return;
        case -1:
            {
                // Built with the boolean constructor, which skips initialization, so the code can
                // set chosen values before completing it.
                final DropShadow shadow = new DropShadow( true );
                shadow.addTriggers$();
                final int varCount$ = shadow.count$();
                final short[] varMap$ = GETMAP$javafx$scene$effect$DropShadow();
                for (int index$ = 0; index$ < varCount$;index$++) {
                    // The map marks the height, width and color slots with 1, 2 and 3, in the
                    // order passed to makeInitMap$. Every other slot keeps the shadow's own
                    // default.
                    switch(varMap$[index$]) {
                    default:
                        		shadow.applyDefaults$(index$);
                        		break;
                    case 1:
                        		shadow.set$height(60F);
                        		break;
                    case 2:
                        		shadow.set$width(60F);
                        		break;
                    case 3:
                        		shadow.set$color(Color.get$GRAY());
                        		break;
                    }
                }
                // Completes the shadow only after all of its slots have values, then stores it as
                // EFFECT.
                shadow.complete$();
                set$EFFECT(shadow);
            }
            return;
        }
    }

    /**
     * Subclasses implement update.
     */
    @Public
    public abstract void update();

    /**
     * Maps a slot number to its location accessor using the same offsets as applyDefaults$.
     */
    public Location loc$(final int varNum) {
        switch(varNum - VCNT$) {
        default:
            return super.loc$(varNum);
        case -8:
            return loc$physicsObject();
        case -7:
            return loc$xPos();
        case -6:
            return loc$yPos();
        case -5:
            return loc$fric();
        case -4:
            return loc$STROKE();
        case -3:
            return loc$COLORFILL();
        case -2:
            return loc$STROKEWIDTH();
        case -1:
            return loc$EFFECT();
        }
    }

    static short[] MAP$javafx$scene$effect$DropShadow;

    /**
     * Built on first use and cached in the static field, so every later call returns the same
     * array.
     */
    public static short[] GETMAP$javafx$scene$effect$DropShadow() {
        if (MAP$javafx$scene$effect$DropShadow == null) {
            MAP$javafx$scene$effect$DropShadow = FXBase.makeInitMap$(DropShadow.VCNT$(),new int[] {
            DropShadow.VOFF$height,
            DropShadow.VOFF$width,
            DropShadow.VOFF$color});
        }
        return MAP$javafx$scene$effect$DropShadow;
    }

    /**
     * Defaults must follow addTriggers$, and complete$ runs last, once every slot has its value.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * The no-argument constructor initializes fully. The boolean constructor leaves initialization
     * to the caller, as the DropShadow in applyDefaults$ shows.
     */
    public PhysicalObject() {
        this(false);
        initialize$();
    }

    public PhysicalObject(final boolean dummy) {
        super(dummy);
    }

    public void userInit$() {
        super.userInit$();
        // Goes through the setter so flag 0x1 is set and any existing location receives the new
        // Body.
        set$physicsObject(createPhysicsObject());
    }
}
