/*
 * Keeps one shared user state. countState is passed through FlowBuilder.mapLatest with a
 * UserInfoFetcher, and the results go through SaveUserInfo. The chain is moved onto the IO
 * dispatcher and turned into a state stream that starts eagerly in the scope U_2.g gives for this
 * model. incrementCount writes a new count into that source.
 */
package app.crash;

import androidx.lifecycle.U_2;

import com.iq.zujimap.App;
import com.iq.zujimap.bean.UserBean;

import wb.DispatcherRegistry;

import sb.DataStream;
import sb.FlowBuilder;
import sb.Flow2;
import sb.SharingMode;
import sb.StateStream;
import sb.TransformedFlow;

import sb.ChannelFlowCollector;

import wb.ExecutionContext;
import wb.IODispatcher;

import pb.TaskScope;

import app.media.ConfigManager;


public final class UserViewModel extends androidx.lifecycle.a_2 {
  public static final UserViewModel INSTANCE = new UserViewModel();

  public static final Flow2 countState = FlowBuilder.stateOf(0);

  public static final StateStream userState;

  static {
    ChannelFlowCollector refreshTrigger = FlowBuilder.mapLatest(new UserInfoFetcher(2, null), countState);
    SaveUserInfo saveUserInfo = new SaveUserInfo(2, null);
    TransformedFlow savedFlow = new TransformedFlow(refreshTrigger, saveUserInfo);
    // Read only for its class initialization
    ExecutionContext ioContext = DispatcherRegistry.io;
    DataStream ioFlow = FlowBuilder.flowOn(savedFlow, IODispatcher.INSTANCE);
    TaskScope scope = U_2.g(INSTANCE);
    // Uses the saved user as the initial value, or a new UserBean when none is stored, so the
    // state never starts null.
    UserBean storedUser = (UserBean) ConfigManager.getInstance().getObject("user_info", UserBean.class, null);
    UserBean initialUser = storedUser == null ? new UserBean() : storedUser;
    userState = FlowBuilder.stateIn(ioFlow, scope, SharingMode.Eagerly, initialUser);
  }

  private UserViewModel() {
    super(App.instance);
  }

  /**
   * Writes the current count plus one, for example 3 becoming 4, which feeds a new value into the
   * chain built from countState.
   */
  public static void incrementCount() {
    var countState = UserViewModel.countState;
    int nextCount = ((Number) countState.getValue()).intValue() + 1;
    UserViewModel.countState.updateState(null, nextCount);
  }
}
