package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The types of the model whose chain of super types reaches the input type, in model order:
 * direct and indirect subtypes, so that inline$Sub$Types keeps the attributes of every level.
 * Fails when the input is not a Type or AbstractType with a Name.
 */
public class get$Sub$Types_0_1 extends Strategy 
{ 
  public static get$Sub$Types_0_1 instance = new get$Sub$Types_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getSubTypes_0_1");
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, term);
    if(name == null || model.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)model).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> subTypes = new ArrayList<IStrategoTerm>();
    for(IStrategoTerm types = model.getSubterm(0); types.getTermType() == IStrategoTerm.LIST && !((IStrategoList)types).isEmpty(); types = ((IStrategoList)types).tail())
    {
      IStrategoTerm type = ((IStrategoList)types).head();
      // Walk up from this type; a super type that is not in the model ends the walk.
      IStrategoTerm superName = type$Super_0_0.instance.invoke(context, type);
      while(superName != null)
      {
        if(superName == name || name.match(superName))
        {
          subTypes.add(type);
          break;
        }
        IStrategoTerm superType = get$Type_0_1.instance.invoke(context, model, superName);
        superName = superType == null ? null : type$Super_0_0.instance.invoke(context, superType);
      }
    }
    IStrategoList result = (IStrategoList)editor_2.constNil0;
    for(int i = subTypes.size() - 1; i >= 0; i--)
    {
      result = termFactory.makeListCons(subTypes.get(i), result);
    }
    context.popOnSuccess();
    return result;
  }
}
