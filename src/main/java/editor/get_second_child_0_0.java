/*
 * Returns the second argument of the input term as listed by the SSL_get_arguments primitive. For
 * example, f(a, b, c) gives the arguments [a, b, c], whose tail is [b, c], so the result is b.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy 
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm result = term;
    IStrategoTerm tmp_term_0 = term;
    { IStrategoTerm trm1 = null;
      IStrategoTerm trm2 = null;
      // A term with fewer than two arguments, such as f(a), yields a list whose tail is empty,
      // which leads past both blocks to failure.
      result = context.invokePrimitive("SSL_get_arguments", tmp_term_0, Term.NO_STRATEGIES, new IStrategoTerm[]{ tmp_term_0 });
      if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
      { trm1 = ((IStrategoList)result).tail();
        if(trm1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)trm1).isEmpty())
        { trm2 = ((IStrategoList)trm1).head();
          result = trm2;
          return result;
        }
      }
    }
      
    tmp_term_0 = term;
    { IStrategoTerm trm4 = null;
      IStrategoTerm trm5 = null;
      result = context.invokePrimitive("SSL_get_arguments", tmp_term_0, Term.NO_STRATEGIES, new IStrategoTerm[]{ tmp_term_0 });
      if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
      { trm4 = ((IStrategoList)result).tail();
        if(trm4.getTermType() == IStrategoTerm.LIST && !((IStrategoList)trm4).isEmpty())
        { trm5 = ((IStrategoList)trm4).head();
          result = trm5;
          return result;
        }
      }
    }
      
    // The frame is pushed only on this failing path, so that it can be popped as a failure; the
    // success paths return without touching the context stack.
    context.push("get_second_child_0_0");
    context.popOnFailure();
    return null;
  }
}
