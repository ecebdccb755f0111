package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * On a type of the model MM(types), the SQL tuple of the names of that type and all its subtypes,
 * for the term store's type column: Person with subtype Student gives "('Person', 'Student')".
 */
public class get$Sub$Type$Query_0_1 extends Strategy 
{ 
  public static get$Sub$Type$Query_0_1 instance = new get$Sub$Type$Query_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getSubTypeQuery_0_1");
    if(model.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)model).getConstructor() && model.getSubterm(0).getTermType() == IStrategoTerm.LIST)
    {
      List<IStrategoTerm> names = new ArrayList<IStrategoTerm>();
      for(IStrategoList types = (IStrategoList)model.getSubterm(0); !types.isEmpty(); types = types.tail())
      {
        // is$Super_0_1 succeeds when term is the type itself or one of its super types
        if(is$Super_0_1.instance.invoke(context, termFactory.makeTuple(term, types.head()), model) != null)
        {
          IStrategoTerm name = type$Name_0_0.instance.invoke(context, types.head());
          if(name != null)
            names.add(name);
        }
      }
      IStrategoTerm query = map_1_0.instance.invoke(context, termFactory.makeList(names.toArray(new IStrategoTerm[0])), string$To$S$Q$L$String_0_0.instance);
      if(!names.isEmpty() && query != null)
      {
        query = make$Comma$Separated$Tuple_0_0.instance.invoke(context, query);
        if(query != null)
        {
          context.popOnSuccess();
          return query;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
