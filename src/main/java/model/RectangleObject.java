/*
 * Models a rectangular physical object whose width, height, rotation, angular velocity and physics
 * body live in numbered variable slots placed after those of PhysicalObject. Each slot has a
 * getter, a setter and a location accessor, and a bit in flags records that a value has been set,
 * so applyDefaults$ only fills slots left unset. createPhysicsObject builds a phys2d Body from the
 * current values, and update copies the body's position and rotation back into the slots. create
 * builds a JavaFX Rectangle whose x, y and rotate stay bound to these slots, while its size and
 * style are copied once.
 */
package model;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatLocation;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;

import javafx.scene.Node;
import javafx.scene.shape.Rectangle;

import net.phys2d.math.ROVector2f;
import net.phys2d.raw.Body;
import net.phys2d.raw.shapes.Box;

@Public
public class RectangleObject  extends PhysicalObject implements FXObject {
    
    /** 'model.RectangleObject' field offsets: */
    public static int VOFF$width = 0;
    public static int VOFF$height = 1;
    public static int VOFF$rotation = 2;
    public static int VOFF$angularVelo = 3;
    public static int VOFF$model$RectangleObject$body = 4;
    @PublicInitable @ScriptPrivate @SourceName("width")public int $width = 0;
    @PublicInitable @ScriptPrivate @SourceName("height")public int $height = 0;
    @PublicInitable @ScriptPrivate @SourceName("rotation")public Float $rotation = null;
    @PublicInitable @ScriptPrivate @SourceName("angularVelo")public Float $angularVelo = null;
    @PublicInitable @ScriptPrivate @SourceName("width") public IntVariable loc$width;
    @PublicInitable @ScriptPrivate @SourceName("height") public IntVariable loc$height;
    @PublicInitable @ScriptPrivate @SourceName("rotation") public ObjectVariable<Float> loc$rotation;
    
    /**
     * Each id selects one formula over arg$0 and arg$1. Ids 0 and 2 subtract the int second
     * argument from the float first, ids 1 and 3 halve an int with integer division, and id 4
     * converts an object to a float.
     */
    private static class ComputedBinding<T> extends SBECL<T> {

        public void compute() {
            switch(id) {
                case 0:
                    pushValue(((FloatLocation) arg$0).getAsFloat() - ((IntLocation) arg$1).getAsInt());
                    return;
                case 1:
                    // Integer division drops the remainder, so a width of 11 gives 5 and a
                    // rectangle at xPos 100 is placed at 95.
                    pushValue(((IntLocation) arg$0).getAsInt() / 2);
                    return;
                case 2:
                    pushValue(((FloatLocation) arg$0).getAsFloat() - ((IntLocation) arg$1).getAsInt());
                    return;
                case 3:
                    pushValue(((IntLocation) arg$0).getAsInt() / 2);
                    return;
                case 4:
                    pushValue(Util.objectToFloat(((ObjectLocation) arg$0).get()));
                    return;
                default:
                    return;
            }
        }

        private ComputedBinding(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }
    }
    
    @ScriptPrivate @SourceName("body")public Body $model$RectangleObject$body = null;
    int flags = 0x0;
    public static int VCNT$ = -1;
    /**
     * Slot numbers are worked out lazily on first call and stacked after the parent's count, so
     * PhysicalObject.VCNT$() must be valid by then. If the parent has 12 slots, VCNT$ becomes 17,
     * width gets 12, height 13, rotation 14, angularVelo 15 and body 16.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
           VCNT$ = PhysicalObject.VCNT$() + 5;
           VOFF$width = VCNT$ - 5;
           VOFF$height = VCNT$ - 4;
           VOFF$rotation = VCNT$ - 3;
           VOFF$angularVelo = VCNT$ - 2;
           VOFF$model$RectangleObject$body = VCNT$ - 1;
        }
        return VCNT$;
    }
    @Override
    public int count$() {
        return VCNT$();
    }
    @PublicInitable @ScriptPrivate public int get$width() {
        if (loc$width != null)
            return loc$width.getAsInt();
        return $width;
    }
    
    /**
     * With a location present the value goes through it, and the value it returns is passed back.
     * Either way bit 0x1 marks width as set.
     */
    @PublicInitable @ScriptPrivate public int set$width(int width) {
        if (loc$width != null) {
            width = loc$width.setAsInt(width);
            flags |= 0x1;
            return width;
        }
        this.$width = width;
        flags |= 0x1;
        return this.$width;
    }

    @PublicInitable @ScriptPrivate
    public IntVariable loc$width() {
        if (loc$width != null)
            return loc$width;
        
        // A location made after a set starts from the stored width; otherwise it starts with no
        // explicit value. Later reads and writes then go through it.
        loc$width = ((flags & 0x1) != 0)? IntVariable.make($width) : IntVariable.make();
        return loc$width;
    }
    
    @PublicInitable @ScriptPrivate public int get$height() {
        if (loc$height != null)
            return loc$height.getAsInt();
        return $height;
    }
    
    @PublicInitable @ScriptPrivate public int set$height(int height) {
        if (loc$height != null) {
            height = loc$height.setAsInt(height);
            flags |= 0x2;
            return height;
        }
        this.$height = height;
        flags |= 0x2;
        return this.$height;
    }

    @PublicInitable @ScriptPrivate
    public IntVariable loc$height() {
        if (loc$height != null)
            return loc$height;
        
        // Same as width, with bit 0x2 recording whether height was set.
        loc$height = ((flags & 0x2) != 0)? IntVariable.make($height) : IntVariable.make();
        return loc$height;
    }
    
    @PublicInitable @ScriptPrivate public Float  get$rotation() {
        if (loc$rotation != null)
            return loc$rotation.get();
        return $rotation;
    }
    
    /**
     * Bit 0x4 marks rotation as set, whether the value went to the location or to the plain field.
     */
    @PublicInitable @ScriptPrivate public Float  set$rotation(Float rotation) {
        if (loc$rotation != null) {
            rotation = loc$rotation.set(rotation);
            flags |= 0x4;
            return rotation;
        }
        this.$rotation = rotation;
        flags |= 0x4;
        return this.$rotation;
    }

    @PublicInitable @ScriptPrivate
    public ObjectVariable<Float>  loc$rotation() {
        if (loc$rotation != null)
            return  loc$rotation;
        // once the location exists, the plain field is no longer used
        loc$rotation = ((flags & 0x4) != 0)? ObjectVariable.make($rotation) : ObjectVariable.make();
        $rotation = null;
        return loc$rotation;
    }
    
    @PublicInitable @ScriptPrivate public Float get$angularVelo() {
        return $angularVelo;
    }
    
    /**
     * Angular velocity has no stored location, so it is always read and written through the plain
     * field, with bit 0x8.
     */
    @PublicInitable @ScriptPrivate public Float set$angularVelo(Float angularVelocity) {
        this.$angularVelo = angularVelocity;
        flags |= 0x8;
        return this.$angularVelo;
    }

    @PublicInitable @ScriptPrivate
    public ObjectVariable<Float> loc$angularVelo() {
        // A new location is built from the current value on each call.
        return ObjectVariable.<Float>make($angularVelo);
    }
    
    @ScriptPrivate public Body get$model$RectangleObject$body() {
        return $model$RectangleObject$body;
    }
    
    /**
     * Bit 0x10 marks the body slot as set.
     */
    @ScriptPrivate public Body set$model$RectangleObject$body(Body body) {
        this.$model$RectangleObject$body = body;
        flags |= 0x10;
        return this.$model$RectangleObject$body;
    }

    @ScriptPrivate
    public ObjectVariable<Body> loc$model$RectangleObject$body() {
        return ObjectVariable.<Body>make($model$RectangleObject$body);
    }
    
    @Override
    @Public public Body createPhysicsObject()
    {
        // The box takes the current width and height, and the body is given a mass of 50.
        set$model$RectangleObject$body(new Body(new Box(get$width(), get$height()), 50f));
        if(get$model$RectangleObject$body() != null){
            get$model$RectangleObject$body().setPosition(get$xPos(), get$yPos());
        }
        // Rotation is stored in degrees, but the body wants radians, so 90 becomes 90 / 180 * pi,
        // about 1.5708.
        float rotationInRadians = (float) (get$rotation().floatValue() / 180 * Math.PI);
        if(get$model$RectangleObject$body() != null){
            get$model$RectangleObject$body().setRotation(rotationInRadians);
        }
        if(get$model$RectangleObject$body() != null){
            get$model$RectangleObject$body().setFriction(get$fric());
        }
        if(get$model$RectangleObject$body() != null){
            // The stored angular velocity is applied to the new body once, when it is created.
            get$model$RectangleObject$body().adjustAngularVelocity(get$angularVelo().floatValue());
        }
        return get$model$RectangleObject$body();
    }
    
    @Override
    @Public public void update()
    {
        // With no body, the position reads as null, and x, y and rotation are all reset to 0
        // below.
        ROVector2f pos = get$model$RectangleObject$body()!= null ? get$model$RectangleObject$body().getPosition() : null;
        set$xPos(pos != null ? pos.getX() : 0);
        set$yPos(pos != null ? pos.getY() : 0);
        // The body's rotation in radians is turned back into degrees, so pi/2 becomes 90. Writing
        // it through set$rotation also updates any Rectangle rotate bound to that location.
        set$rotation((float) ((get$model$RectangleObject$body()!= null ? get$model$RectangleObject$body().getRotation() : 0) * 180 / Math.PI));
    }
    
    @Override
    public boolean isInitialized$(int varNum) {
        // The offset maps this class's five slots onto bits 0 to 4. With VCNT$ 17, slot 14 gives
        // 14 - 17 + 5 = 2, bit 0x4 for rotation. Lower slots go to the parent.
        int id = varNum - VCNT$ + 5;
        if (id < 0)
            return super.isInitialized$(varNum);
        else {
            id &= 0x1f;
            return (flags & (1 << id)) != 0;
        }
    }

    @Override
    public void applyDefaults$(int varNum) {
        // Ids -5 to -1 are this class's slots counted back from the end. Each default is applied
        // only if its flag bit is still clear, so values set before initialization are kept.
        int id = varNum - VCNT$;
        switch(id) {
            case -5:
                if ((flags & 0x1) == 0)
                    set$width(10);
                return;
            case -4:
                if ((flags & 0x2) == 0)
                    set$height(10);
                return;
            case -3:
                if ((flags & 0x4) == 0)
                    set$rotation(0F);
                return;
            case -2:
                if ((flags & 0x8) == 0)
                    set$angularVelo(0F);
                return;
            case -1:
                if ((flags & 0x10) == 0)
                    set$model$RectangleObject$body($model$RectangleObject$body);
                return;
            default:
               super.applyDefaults$(varNum);
               return; 
            
        }
    }
    
    @Override
     public Location loc$(int varNum) {
        // Ids -5 to -1 return this class's own locations, and any other slot number is passed to
        // the parent.
        int id = varNum - VCNT$;
        switch(id) {
            case -5:
                return loc$width();
            case -4:
                return loc$height();
            case -3:
                return loc$rotation();
            case -2:
                return loc$angularVelo();
            case -1:
                return loc$model$RectangleObject$body();
            default:
               return super.loc$(varNum);
            
        }
    }
     
    /**
     * Built once on first use and shared by every instance.
     */
    static short[] MAP$javafx$scene$shape$Rectangle;
    
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        if (MAP$javafx$scene$shape$Rectangle == null) {
           // The switch in create treats the values 1 to 9 as positions in this list, from x
           // through effect. Any other Rectangle slot gets its own default.
           MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(
            Rectangle.VCNT$(),
            new int[] {
                   Rectangle.VOFF$x,
                   Rectangle.VOFF$y,
                   Rectangle.VOFF$rotate,
                   Rectangle.VOFF$width,
                   Rectangle.VOFF$height,
                   Rectangle.VOFF$stroke,
                   Rectangle.VOFF$fill,
                   Rectangle.VOFF$strokeWidth,
                   Rectangle.VOFF$effect
            });
        }
            
        return   MAP$javafx$scene$shape$Rectangle;
    }
    
    @Protected public Node create() {
        // The constructor is passed true, so the Rectangle stays uninitialized until complete$
        // runs below, after every slot is filled.
        Rectangle rectangle = new Rectangle(true);
       
        rectangle.addTriggers$();
    
        int count = rectangle.count$();
        short[] varMap = GETMAP$javafx$scene$shape$Rectangle();
        for (int i = 0; i < count; i++) {
            switch(varMap[i]) {
                case 1:
                    // x is bound to xPos minus half the width, through an inner int location for
                    // width / 2. A change to either one moves the rectangle, so xPos marks the
                    // centre.
                    rectangle.loc$x().bind(false, new ComputedBinding(0, loc$xPos(), IntVariable.make(false, new ComputedBinding(1, loc$width(), null, null, 0x1), new DependencySource[0]), null, 0x3), new DependencySource[0]);
                    break;
                case 2:
                    // y follows the same pattern, using yPos and half the height.
                    rectangle.loc$y().bind(false, new ComputedBinding(2, loc$yPos(), IntVariable.make(false, new ComputedBinding(3, loc$height(), null, null, 0x1), new DependencySource[0]), null, 0x3), new DependencySource[0]);
                    break;
                case 3:
                    // rotate follows the rotation location through id 4. Calling loc$rotation here
                    // creates that location if it did not exist yet.
                    rectangle.loc$rotate().bind(false, new ComputedBinding(4, loc$rotation(), null, null, 0x1), new DependencySource[0]);
                    break;
                case 4:
                    // Width and height are copied once, not bound, so later changes to this
                    // object's size do not resize the Rectangle.
                    rectangle.set$width(get$width());
                    break;
                case 5:
                    rectangle.set$height(get$height());
                    break;
                case 6:
                    rectangle.set$stroke(get$STROKE());
                    break;
                case 7:
                    rectangle.set$fill(get$COLORFILL());
                    break;
                case 8:
                    rectangle.set$strokeWidth(get$STROKEWIDTH());
                    break;
                case 9:
                    rectangle.set$effect(get$EFFECT());
                    break;
                default:
                    rectangle.applyDefaults$(i);
            }
        }
        rectangle.complete$();
        return rectangle;
    }
    
    @Override
	public void initialize$() {
		addTriggers$();
		applyDefaults$();
		complete$();
	}
    /**
     * This constructor does no initialization, so the caller must set values and then call
     * initialize$.
     */
    public RectangleObject(boolean dummy) {
        super(dummy);

    }

    /**
     * The plain constructor initializes at once, so every slot takes its default value.
     */
    public RectangleObject() {
        this(false);
        initialize$();
    }
}
