/*
 * Finds the first Weight entry in the list that forms the third subterm of a Transformation term,
 * and returns that Weight's single argument. When the list head is not a Weight, it builds a new
 * Transformation with the same first two subterms and the list tail, then calls itself on it, so
 * the search moves one element per call. For example, Transformation(a, b, [X, Weight(5)]) with a
 * non-Weight X recurses on Transformation(a, b, [Weight(5)]) and returns 5. An empty list, a third
 * subterm that is not a list, or an input that is not a Transformation makes it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{ 
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("getWeightFromAnno_0_0");
    IStrategoTerm result = term;
    IStrategoTerm tmp_term_0 = term;
    // Every block below compares this one constructor, so a non-application input, whose
    // constructor is null, falls through all of them to the failure check.
    IStrategoConstructor tmpc_0 = tmp_term_0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_term_0).getConstructor() : null;
    if(tmpc_0 == editor_2._consTransformation_3)
    { IStrategoTerm trm = null;
      result = tmp_term_0.getSubterm(2);
      if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
      { IStrategoTerm head_0 = ((IStrategoList)result).head();
        if(head_0.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)head_0).getConstructor())
        { trm = head_0.getSubterm(0);
          result = trm;
          context.popOnSuccess();
          return result;
        }
      }
      result = tmp_term_0;
    }
      
    if(tmpc_0 == editor_2._consTransformation_3)
    { IStrategoTerm trm1 = null;
      IStrategoTerm trm2 = null;
      IStrategoTerm trm3 = null;
      IStrategoTerm trm4 = null;
      trm1 = tmp_term_0.getSubterm(0);
      trm2 = tmp_term_0.getSubterm(1);
      result = tmp_term_0.getSubterm(2);
      if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
      { trm4 = ((IStrategoList)result).head();
        trm3 = ((IStrategoList)result).tail();
        result = trm4;
        // first annotation is not a weight: look further in the remaining annotations
        if(!(result.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)result).getConstructor()))
        { result = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm []{ trm1, trm2, trm3 });
          result = this.invoke(context, result);
          if(result != null)
          { context.popOnSuccess();
            return result;
          }
        }
      }
      result = tmp_term_0;
    }
      
    // The third and fourth blocks repeat the first two; the last one returns failure instead of
    // falling through.
    if(tmpc_0 == editor_2._consTransformation_3)
    { IStrategoTerm trm5 = null;
      result = tmp_term_0.getSubterm(2);
      if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
      { IStrategoTerm head_1 = ((IStrategoList)result).head();
        if(head_1.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)head_1).getConstructor())
        { trm5 = head_1.getSubterm(0);
          result = trm5;
          context.popOnSuccess();
          return result;
        }
      }
      result = tmp_term_0;
    }
      
    if(tmpc_0 != editor_2._consTransformation_3)
    { context.popOnFailure();
      return null;
    }
      
    IStrategoTerm trm8 = null;
    IStrategoTerm trm9 = null;
    IStrategoTerm trm11 = null;
    IStrategoTerm trm12 = null;
    trm8 = tmp_term_0.getSubterm(0);
    trm9 = tmp_term_0.getSubterm(1);
    result = tmp_term_0.getSubterm(2);
    if(!(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty()))
    { context.popOnFailure();
      return null;
    }
      
    trm11 = ((IStrategoList)result).head();
    trm12 = ((IStrategoList)result).tail();
    result = trm11;
    // A Weight head would already have returned in the block above; this check keeps the recursion
    // limited to heads that are not a Weight.
    if(result.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)result).getConstructor())
    { context.popOnFailure();
      return null;
    }
      
    result = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm []{ trm8, trm9, trm12 });
    result = this.invoke(context, result);
    // If the recursive call fails, for instance after the list runs out, this call fails as well.
    if(!(result != null))
    { context.popOnFailure();
      return null;
    }
      
    context.popOnSuccess();
    return result;
  }
}
