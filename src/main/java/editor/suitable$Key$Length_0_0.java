/*
 * Maps a type term to a constant: PrimType(Name("Text")) yields const330, any DeclType yields
 * const331, and every other term fails with null. The first block handles the Text case; the else
 * branch tests it again and then fails for anything that is not a DeclType. No trace frame is
 * pushed on success; the failure path pushes one and pops it on failure right away.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class suitable$Key$Length_0_0 extends Strategy 
{ 
 
  public static suitable$Key$Length_0_0 instance = new suitable$Key$Length_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm original = term;
    // cons is null for a term that is not an application, which matches neither constructor and
    // leads to failure.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // PrimType(Name("Text"))
    if(cons == editor_2._consPrimType_1)
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        IStrategoTerm nameString = name.getSubterm(0);
        // Only the exact string Text qualifies; a PrimType with any other name falls through, and
        // since it is not a DeclType it fails.
        if(nameString.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)nameString).stringValue()))
        {
          term = editor_2.const330;
          return term;
        }
      }
      term = original;
    }
    // A DeclType maps to const331 whatever its subterm holds.
    if(cons == editor_2._consDeclType_1)
    {
      term = editor_2.const331;
    }
    else
    {
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm nameString = name.getSubterm(0);
          if(nameString.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)nameString).stringValue()))
          {
            term = editor_2.const330;
            return term;
          }
        }
        term = original;
      }
      // Terms reaching this test are neither DeclType nor PrimType(Name("Text")), for example
      // PrimType(Name("Int")), so the strategy fails here.
      if(cons != editor_2._consDeclType_1)
      {
        context.push("suitableKeyLength_0_0");
        context.popOnFailure();
        return null;
      }
      term = editor_2.const331;
    }
    return term; 
  } 
}
