package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.int_to_string_0_0;

/**
 * On one SQL value of the plural attribute y_401, the row of its join table: the owner's id d_402
 * rendered as a reference to the type e_402, the value, and its position (get$Index_0_0).
 */
final class lifted833 extends Strategy 
{ 
  TermReference d_402;

  TermReference e_402;

  TermReference y_401;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if(d_402.value == null || e_402.value == null)
      return null;
    IStrategoTerm value = term;
    IStrategoTerm owner = value$To$String_0_0.instance.invoke(context, termFactory.makeTuple(d_402.value, termFactory.makeAppl(editor_2._consDeclType_1, e_402.value)));
    if(owner == null)
      return null;
    IStrategoTerm index = get$Index_0_0.instance.invoke(context, term);
    if(index == null)
      return null;
    index = int_to_string_0_0.instance.invoke(context, index);
    if(index == null)
      return null;
    return make$Comma$Separated$Tuple_0_0.instance.invoke(context, termFactory.makeListCons(owner, termFactory.makeListCons(value, termFactory.makeListCons(index, (IStrategoList)editor_2.constNil0))));
  }
}
