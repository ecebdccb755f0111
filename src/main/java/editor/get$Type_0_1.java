/*
 * Walks the type list held as the model's first subterm from head to tail and returns the first
 * declaration whose name matches, so a later declaration with the same name is never reached.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Looks up a type by name in the model MM([..]): returns the Type(Name(name), _, _) or
 * AbstractType(Name(name), _, _) declaration. Fails when the model has none.
 */
public class get$Type_0_1 extends Strategy 
{ 
  public static get$Type_0_1 instance = new get$Type_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("getType_0_1");
    // Any term other than MM fails at once, without scanning.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm types = term.getSubterm(0);
      // The walk ends at the empty list or at any tail that is not a list.
      while(types.getTermType() == IStrategoTerm.LIST && !((IStrategoList)types).isEmpty())
      {
        IStrategoTerm type = ((IStrategoList)types).head();
        if(type.getTermType() == IStrategoTerm.APPL && (editor_2._consType_3 == ((IStrategoAppl)type).getConstructor() || editor_2._consAbstractType_3 == ((IStrategoAppl)type).getConstructor()))
        {
          IStrategoTerm typeName = type.getSubterm(0);
          // The identity check short-cuts the common shared-term case, and match falls back to
          // structural equality.
          if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor()
            && (typeName.getSubterm(0) == name || name.match(typeName.getSubterm(0))))
          {
            context.popOnSuccess();
            return type;
          }
        }
        types = ((IStrategoList)types).tail();
      }
    }
    context.popOnFailure();
    return null;
  }
}
