package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Name_0_0 extends Strategy 
{ 
  public static att$Name_0_0 instance = new att$Name_0_0();

  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    // Term type 1 is a constructor application; for any other term type cons stays null and no
    // branch matches.
    IStrategoConstructor cons = term.getTermType() == 1 ? ((IStrategoAppl) term).getConstructor() : null;
    
    if(cons == editor_2._consAtt_3) {
      IStrategoTerm name = null;
      IStrategoTerm nameTerm = term.getSubterm(0);
      // Only a Name constructor in the first position matches, so Att with anything else there
      // falls through to failure.
      if(nameTerm.getTermType() == 1 && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
        name = nameTerm.getSubterm(0);
        term = name;
        return term;
      }
      term = input;
    }
    
    if(cons == editor_2._consAtt_3) {
      IStrategoTerm name = null;
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == 1 && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
        name = nameTerm.getSubterm(0);
        term = name;
        return term;
      }
    }

    // The trace frame is pushed only on the failure path and popped at once; the success paths
    // never touch the context.
    context.push("attName_0_0");
    context.popOnFailure();
    return null;
  }
  
}
