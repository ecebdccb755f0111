/*
 * Returns the name payload from the second subterm of a Type or AbstractType application. It
 * accepts the forms Some(Name(n)) and Name(n). For example, Type(x, Some(Name(n)), a) and Type(x,
 * Name(n), a) both give n. The call fails for any other input constructor and for any other shape
 * of the second subterm.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Super_0_0 extends Strategy 
{ 
  public static type$Super_0_0 instance = new type$Super_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm original = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // The wrapped form Some(Name(n)) is tried first for both constructors. The bare form Name(n)
    // comes next.
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm superType = term.getSubterm(1);
      // Some is checked before its content, so Some(other) with a non-Name inside falls through to
      // the restore. It then also fails the bare Name test, because its constructor is Some.
      if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superType).getConstructor())
      {
        IStrategoTerm name = superType.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          term = name.getSubterm(0);
          return term;
        }
      }
      // Restoring the input lets the next alternative read subterm 1 of the original application
      // again.
      term = original;
    }
    if(cons == editor_2._consAbstractType_3)
    {
      IStrategoTerm superType = term.getSubterm(1);
      if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superType).getConstructor())
      {
        IStrategoTerm name = superType.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          term = name.getSubterm(0);
          return term;
        }
      }
      term = original;
    }
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm superType = term.getSubterm(1);
      // Here the second subterm itself must be Name, and its own subterm is returned. Example:
      // Type(x, Name(n), a) fails the Some test above, then matches here and gives n.
      if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superType).getConstructor())
      {
        term = superType.getSubterm(0);
        return term;
      }
      term = original;
    }
    if(cons == editor_2._consAbstractType_3)
    {
      IStrategoTerm superType = term.getSubterm(1);
      if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superType).getConstructor())
      {
        term = superType.getSubterm(0);
        return term;
      }
      term = original;
    }
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm superType = term.getSubterm(1);
      if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superType).getConstructor())
      {
        IStrategoTerm name = superType.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          term = name.getSubterm(0);
          return term;
        }
      }
      term = original;
    }
    if(cons == editor_2._consAbstractType_3)
    {
      IStrategoTerm superType = term.getSubterm(1);
      if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superType).getConstructor())
      {
        IStrategoTerm name = superType.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          term = name.getSubterm(0);
          return term;
        }
      }
    }
    // The code reaches this point only when no alternative matched. The name is pushed and popped
    // at once with popOnFailure, and null is returned.
    context.push("typeSuper_0_0");
    context.popOnFailure();
    return null;
  } 

}
