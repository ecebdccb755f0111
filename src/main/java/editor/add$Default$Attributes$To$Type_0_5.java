/*
 * Runs on$Type_1_2 on the input term with a lifted69 closure built from x, y, z and a, passing
 * x.value and c as extra arguments. The result is either the input unchanged, when y is the
 * integer 0, or the first non-null result from up to four attempts. Each attempt first checks y
 * and then calls on$Type_1_2. If every attempt fails, the frame pushed on entry is popped as a
 * failure and null is returned. The four parameters are held in TermReference objects that every
 * closure shares.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/*
 * Compiled Stratego strategy addDefaultAttributesToType_0_5.
 */
public class add$Default$Attributes$To$Type_0_5 extends Strategy 
{ 
  public static add$Default$Attributes$To$Type_0_5 instance = new add$Default$Attributes$To$Type_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm _x_, IStrategoTerm _y_, IStrategoTerm _z_, IStrategoTerm _a_, IStrategoTerm c)
  {
    // Each closure below receives these same TermReference objects, so an assignment made through
    // one closure is visible here and in later attempts.
    TermReference x = new TermReference(_x_);
    TermReference y = new TermReference(_y_);
    TermReference z = new TermReference(_z_);
    TermReference a = new TermReference(_a_);
    context.push("addDefaultAttributesToType_0_5");
    IStrategoTerm t = null;
    IStrategoTerm e = null;
    IStrategoTerm i = null;
    t = term;

  e = t;
  // each alternative keeps the term unchanged when y is the integer 0
  lifted28: 
  {
    i = e;
    
    // Null is tested first, then the INT term type, and only then is y cast to IStrategoInt, so a
    // y that is not an integer falls through to on$Type_1_2 without throwing.
    if(y.value != null && ((IStrategoTerm)(y.value)).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)(y.value)).intValue())
    {
    break lifted28;    }
    else
    {
    i = e;
    // A new lifted69 is built for each attempt, but all of them point at the same four references.
    lifted69 lifted69_1 = new lifted69();
    lifted69_1.x_686 = x;
    lifted69_1.y_686 = y;
    lifted69_1.z_686 = z;
    lifted69_1.a_687 = a;
    // Alternatives run in order, each with lifted69. The first non-null result
    // wins, and the later ones are skipped.
    i = on$Type_1_2.instance.invoke(context, i, lifted69_1, (IStrategoTerm)(x.value), c);
    if(i != null)
    {
    break lifted28;    }
    else
    {
    // Resetting i to e discards the null left by the failed attempt, so the next alternative
    // starts again from the original term.
    i = e;
    
    if(y.value != null && ((IStrategoTerm)(y.value)).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)(y.value)).intValue())
    {
    break lifted28;    }
    else
    {
    i = e;
    lifted69 lifted70_1 = new lifted69();
    lifted70_1.x_686 = x;
    lifted70_1.y_686 = y;
    lifted70_1.z_686 = z;
    lifted70_1.a_687 = a;
    // x.value is read at the moment of the call, so a value assigned to x by an earlier closure
    // reaches this argument.
    i = on$Type_1_2.instance.invoke(context, i, lifted70_1, (IStrategoTerm)(x.value), c);
    if(i != null)
    {
    break lifted28;    }
    else
    {
    i = e;
    
    if(y.value != null && ((IStrategoTerm)(y.value)).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)(y.value)).intValue())
    {
    break lifted28;    }
    else
    {
    i = e;
    lifted69 lifted71_1 = new lifted69();
    lifted71_1.x_686 = x;
    lifted71_1.y_686 = y;
    lifted71_1.z_686 = z;
    lifted71_1.a_687 = a;
    i = on$Type_1_2.instance.invoke(context, i, lifted71_1, (IStrategoTerm)(x.value), c);
    if(i != null)
    {
    break lifted28;    }
    else
    {
    i = e;
    
    if(y.value != null && ((IStrategoTerm)(y.value)).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)(y.value)).intValue())
    {
    break lifted28;    }
    else
    {
    i = e;
    lifted69 lifted73_1 = new lifted69();
    lifted73_1.x_686 = x;
    lifted73_1.y_686 = y;
    lifted73_1.z_686 = z;
    lifted73_1.a_687 = a;
    i = on$Type_1_2.instance.invoke(context, i, lifted73_1, (IStrategoTerm)(x.value), c);
    if(i != null)
    {
    break lifted28;    }
    else
    {
    // All four alternatives have failed, so the frame is popped as a failure and null tells the
    // caller the strategy failed.
    context.popOnFailure();
			return null;
    }

    }

    }

    }

    }

    }

    }

    }

  }

    // i now holds either e, because y was 0, or the first non-null on$Type_1_2 result.
    context.popOnSuccess();
    return i;
  }

}
