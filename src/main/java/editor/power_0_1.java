/*
 * Computes the current term raised to the power n by recursive squaring, using the library's eq,
 * div, mul and subt strategies on tuples and the is$Even test. When n equals const112 the result
 * is const2. When n is even, the strategy recurses on n div const228 and multiplies that result by
 * itself. Otherwise it recurses on n minus const2 and multiplies by the base. The whole
 * computation is written twice: a failure anywhere in the first attempt falls through to an
 * identical second attempt, and only a failure there pops the frame with popOnFailure and returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class power_0_1 extends Strategy 
{ 
  public static power_0_1 instance = new power_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n) {
    final ITermFactory termFactory = context.getFactory();
    // Every return path below must pair this push with popOnSuccess or popOnFailure to keep the
    // context's frame stack balanced.
    context.push("power_0_1");
    IStrategoTerm result, result_, result0, result0_;
    result = term;
    IStrategoTerm b = null;
    // b keeps the base, because term is overwritten by each tuple and arithmetic call; after this
    // point the base is reachable only through b, x and x_.
    b = term;
    result_ = term;
    IStrategoTerm tb = null;
    tb = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const112, n});
    // eq returns null when the two elements differ, so a non-null result selects the base case.
    term = eq_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = tb;
      // The base case leaves const2 in term and jumps to the final popOnSuccess instead of
      // returning here.
      term = editor_2.const2;
    }
    else
    {
      term = result_;
      IStrategoTerm te = null;
      te = term;
      // is$Even is applied to the exponent n, not to the current term, and its result is used only
      // as a success or failure signal.
      term = is$Even_0_0.instance.invoke(context, n);
      if (term != null)
      {
        term = te;
        IStrategoTerm x = null;
        IStrategoTerm x1 = null;
        IStrategoTerm x_1 = null;
        x = b;
        term = termFactory.makeTuple(new IStrategoTerm[]{n, editor_2.const228});
        term = div_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = power_0_1.instance.invoke(context, x, term);
          if (term != null)
          {
            x_1 = term;
            x1 = term;
            term = x_1;
            // x1 and term both hold the same recursive result, so this multiplication squares it.
            term = termFactory.makeTuple(new IStrategoTerm[]{x1, term});
            term = mul_0_0.instance.invoke(context, term);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      else
      {
        IStrategoTerm x_ = null;
        x_ = b;
        term = termFactory.makeTuple(new IStrategoTerm[]{n, editor_2.const2});
        term = subt_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = power_0_1.instance.invoke(context, x_, term);
          if (term != null)
          {
            // For an odd exponent, one factor of the base b is multiplied with the result for the
            // reduced exponent.
            term = termFactory.makeTuple(new IStrategoTerm[]{b, term});
            term = mul_0_0.instance.invoke(context, term);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Reached only when some step of the first attempt failed; the same steps run again from the
      // original base, which is held in result.
      term = result;
      IStrategoTerm f = null;
      f = term;
      result0 = term;
      IStrategoTerm tf = null;
      tf = term;
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const112, n});
      term = eq_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = tf;
        term = editor_2.const2;
      }
      else
      {
        term = result0;
        IStrategoTerm tg = null;
        tg = term;
        term = is$Even_0_0.instance.invoke(context, n);
        if (term != null)
        {
          term = tg;
          IStrategoTerm x2 = null;
          IStrategoTerm x3 = null;
          IStrategoTerm x_3 = null;
          x2 = f;
          term = termFactory.makeTuple(new IStrategoTerm[]{n, editor_2.const228});
          term = div_0_0.instance.invoke(context, term);
          // From here on each failing step returns null immediately, because no further attempt
          // remains to fall back on.
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = power_0_1.instance.invoke(context, x2, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          x_3 = term;
          x3 = term;
          term = x_3;
          term = termFactory.makeTuple(new IStrategoTerm[]{x3, term});
          term = mul_0_0.instance.invoke(context, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          IStrategoTerm x_2 = null;
          x_2 = f;
          term = termFactory.makeTuple(new IStrategoTerm[]{n, editor_2.const2});
          term = subt_0_0.instance.invoke(context, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = power_0_1.instance.invoke(context, x_2, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = termFactory.makeTuple(new IStrategoTerm[]{f, term});
          term = mul_0_0.instance.invoke(context, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
