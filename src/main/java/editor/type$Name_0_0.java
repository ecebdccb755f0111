/*
 * Returns the payload of the Name term in the first subterm of a Type or AbstractType application.
 * For example, Type(Name(n), s, a) gives n. The call fails when the input is neither constructor
 * or when its first subterm is not a Name application.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy 
{ 
  public static type$Name_0_0 instance = new type$Name_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm original = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // The nested check on the first subterm must pass before anything is returned. If it does not,
    // the input is restored and the following alternatives are tried.
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm name = term.getSubterm(0);
      // Only the constructor is compared, so Name(n) returns n whatever kind of term n is.
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        term = name.getSubterm(0);
        return term;
      }
      // The restore keeps later alternatives working on the original application rather than on
      // the first subterm.
      term = original;
    }
    if(cons == editor_2._consAbstractType_3)
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        term = name.getSubterm(0);
        return term;
      }
      term = original;
    }
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        term = name.getSubterm(0);
        return term;
      }
      term = original;
    }
    if(cons == editor_2._consAbstractType_3)
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        term = name.getSubterm(0);
        return term;
      }
      term = original;
    }
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        term = name.getSubterm(0);
        return term;
      }
      term = original;
    }
    if(cons == editor_2._consAbstractType_3)
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        term = name.getSubterm(0);
        return term;
      }
    }
    // The code reaches this point only when every alternative has failed. The name is pushed and
    // then popped at once with popOnFailure.
    context.push("typeName_0_0");
    context.popOnFailure();
    return null;
  } 

}
