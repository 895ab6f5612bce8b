// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: only the members that this app calls.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * A procedure of a module, known to its frame by its selector. A call first asks the frame's
 * matchN whether it takes the arguments, then runs the frame's applyN.
 */
public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    private final Object name;
    /** max << 12 | min; a max of -1 takes any number of arguments. */
    private final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        int max = numArgs >> 12;
        int code = ModuleBody.NO_MATCH_WRONG_COUNT;
        if (args.length >= (numArgs & 0xFFF) && (max < 0 || args.length <= max)) {
            code = match(args, CallContext.getInstance());
        }
        int argNo = code - ModuleBody.NO_MATCH_BAD_TYPE;
        if (argNo > 0 && argNo <= args.length) {
            Object arg = args[argNo - 1];
            throw new WrongType(new ClassCastException(arg == null ? "null" : arg.getClass().getName()),
                    String.valueOf(name), argNo, arg);
        } else if (code != 0) {
            throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + name);
        }
        switch (args.length) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, args[0]);
            case 2: return module.apply2(this, args[0], args[1]);
            case 4: return module.apply4(this, args[0], args[1], args[2], args[3]);
            default: return module.applyN(this, args);
        }
    }

    private int match(Object[] args, CallContext context) {
        switch (args.length) {
            case 0: return module.match0(this, context);
            case 1: return module.match1(this, args[0], context);
            case 2: return module.match2(this, args[0], args[1], context);
            case 4: return module.match4(this, args[0], args[1], args[2], args[3], context);
            default: return module.matchN(this, args, context);
        }
    }

    @Override
    public String toString() {
        return "#<procedure " + name + ">";
    }
}
