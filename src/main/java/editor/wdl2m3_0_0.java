/*
 * Maps an entity declaration term to a _consType_3 term by trying five constructor cases in order,
 * and fails with null if none applies. Three cases only reshape their input into another
 * constructor and call invoke again: a _consEntity_4 term is built into the _consEntity_3 form,
 * and a _consSessionEntity_3 term goes through _consEntityNoSuper_3 and then _consEntityNoSuper_2.
 * The two building cases keep only the property-list elements for which prop2m3_0_0 succeeds. Each
 * case restores the input from term2 before the next case is tried.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class wdl2m3_0_0 extends Strategy 
{ 
  public static wdl2m3_0_0 instance = new wdl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("wdl2m3_0_0");
    IStrategoTerm t_1, t_2, t_3, t_4, t_5, t_6, t_7, t_8, t_9, t_10, t_11, t_12, t_13, t_14, t_15;
    IStrategoConstructor c_1;
    {
      IStrategoTerm term2 = term;
      t_1 = null;
      t_2 = null;
      t_3 = term;
      c_1 = null;
      // A term that is not an application leaves c_1 null, so no constructor case can match and
      // the method falls through to failure.
      if (t_3.getTermType() == IStrategoTerm.APPL)      
        c_1 = ((IStrategoAppl)t_3).getConstructor();
      if (editor_2._consEntity_4 == c_1)      
      {
        t_1 = null;
        t_2 = null;
        t_4 = null;
        // Subterms 0 to 2 are copied into a _consEntity_3 term; any further subterm is not carried
        // over.
        t_1 = term.getSubterm(0);
        t_2 = term.getSubterm(1);
        t_4 = term.getSubterm(2);
        term = termFactory.makeAppl(editor_2._consEntity_3, t_1, t_2, t_4);
        // The recursive call lands in the _consEntity_3 case below; if it fails, that case is
        // tried on the restored input anyway and fails on the constructor test.
        term = this.invoke(context, term);
        if (term != null)        
        {
          context.popOnSuccess();
          return term;
        }      
      }
      term = term2;
    }  
    {
      IStrategoTerm term2 = term;
      t_5 = null;
      t_6 = null;
      t_7 = term;
      c_1 = null;
      if (t_7.getTermType() == IStrategoTerm.APPL)      
        c_1 = ((IStrategoAppl)t_7).getConstructor();
      if (editor_2._consEntity_3 == c_1)      
      {
        t_5 = null;
        t_6 = null;
        t_8 = null;
        t_5 = term.getSubterm(0);
        t_6 = term.getSubterm(1);
        t_8 = term.getSubterm(2);
        // filter_1_0 applies prop2m3_0_0 to each element of the third subterm, keeps the results
        // that succeed and drops the rest; if the filter itself fails, this case is skipped.
        term = filter_1_0.instance.invoke(context, t_8, prop2m3_0_0.instance);
        if (term != null)        
        {
          // Built shape: _consType_3(_consName_1(first subterm), _consSome_1(_consName_1(second
          // subterm)), filtered list).
          term = termFactory.makeAppl(editor_2._consType_3, termFactory.makeAppl(editor_2._consName_1, t_5), termFactory.makeAppl(editor_2._consSome_1, termFactory.makeAppl(editor_2._consName_1, t_6)), term);
          context.popOnSuccess();
          return term;
        }      
      }
      term = term2;
    }  
    {
      IStrategoTerm term2 = term;
      t_7 = null;
      t_8 = null;
      t_9 = term;
      c_1 = null;
      if (t_9.getTermType() == IStrategoTerm.APPL)      
        c_1 = ((IStrategoAppl)t_9).getConstructor();
      if (editor_2._consEntityNoSuper_3 == c_1)      
      {
        t_7 = null;
        t_10 = null;
        t_7 = term.getSubterm(0);
        t_10 = term.getSubterm(1);
        // Only the first two subterms are kept, so the third is dropped on the way to the
        // _consEntityNoSuper_2 case.
        term = termFactory.makeAppl(editor_2._consEntityNoSuper_2, t_7, t_10);
        term = this.invoke(context, term);
        if (term != null)        
        {
          context.popOnSuccess();
          return term;
        }      
      }
      term = term2;
    }  
    {
      IStrategoTerm term2 = term;
      t_9 = null;
      t_10 = null;
      t_11 = term;
      c_1 = null;
      if (t_11.getTermType() == IStrategoTerm.APPL)      
        c_1 = ((IStrategoAppl)t_11).getConstructor();
      if (editor_2._consEntityNoSuper_2 == c_1)      
      {
        t_9 = null;
        t_12 = null;
        t_9 = term.getSubterm(0);
        t_12 = term.getSubterm(1);
        term = filter_1_0.instance.invoke(context, t_12, prop2m3_0_0.instance);
        if (term != null)        
        {
          // Same build as the _consEntity_3 case, but with editor_2.constNone0 in the second slot
          // and the second subterm as the property list.
          term = termFactory.makeAppl(editor_2._consType_3, termFactory.makeAppl(editor_2._consName_1, t_9), editor_2.constNone0, term);
          context.popOnSuccess();
          return term;
        }      
      }
      term = term2;
    }  
    {
      IStrategoTerm term2 = term;
      t_11 = null;
      t_12 = null;
      t_13 = term;
      c_1 = null;
      if (t_13.getTermType() == IStrategoTerm.APPL)      
        c_1 = ((IStrategoAppl)t_13).getConstructor();
      if (editor_2._consSessionEntity_3 == c_1)      
      {
        t_11 = null;
        t_14 = null;
        t_15 = null;
        t_11 = term.getSubterm(0);
        t_14 = term.getSubterm(1);
        t_15 = term.getSubterm(2);
        // Worked trace: _consSessionEntity_3(n, a, b) becomes
        // _consEntityNoSuper_3(capitalize$First(n), a, b), then
        // _consEntityNoSuper_2(capitalize$First(n), a), then
        // _consType_3(_consName_1(capitalize$First(n)), constNone0, the filtered a); b is dropped
        // along the way.
        t_12 = capitalize$First_0_0.instance.invoke(context, t_11);
        if (t_12 != null)        
        {
          term = termFactory.makeAppl(editor_2._consEntityNoSuper_3, t_12, t_14, t_15);
          term = this.invoke(context, term);
          if (term != null)          
          {
            context.popOnSuccess();
            return term;
          }        
        }      
      }
      term = term2;
      // End of the case chain: no constructor matched, or the chosen case failed.
      context.popOnFailure();
      return null;
    }  
  }
}
