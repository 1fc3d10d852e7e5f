package br.jus.tjms.organizacional.service;

import br.jus.tjms.comuns.exceptions.ServiceException;
import br.jus.tjms.organizacional.beans.Estado;
import br.jus.tjms.organizacional.beans.Feriado;
import br.jus.tjms.organizacional.beans.Localidade;
import br.jus.tjms.organizacional.enums.TipoFeriado;

import java.util.Date;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.jws.soap.SOAPBinding.Style;

@WebService(targetNamespace = "http://br.jus.tjms.organizacional.service", name = "localidadeService")
@SOAPBinding(style = Style.RPC)
public interface LocalidadeService {
	
	/**
	 * Obtem localidade do TJMS referente ao <code>id</code> passado.
	 * @param id ID da localidade
	 * @return localidade cadastrada no TJMS
	 * @throws ServiceException
	 */
	@WebMethod public Localidade buscarPorId(Integer id) throws ServiceException;
	
	/**
	 * Obtem todos os municipios do estado informado.
	 * @param siglaEstado codigo do estado informado
	 * @return lista de municipios do estado ou vazia
	 * @throws ServiceException
	 */
	@WebMethod public List<Localidade> buscarMunicipiosDoEstado(String siglaEstado) throws ServiceException;
	
	/**
	 * Obtem todos os estados cadastrados no TJMS.
	 * @return lista de estados ou vazia
	 * @throws ServiceException
	 */
	@WebMethod public List<Estado> buscarEstados() throws ServiceException;
	
	/**
	 * Obtem todos os estados brasileiros.
	 * @return lista de estados brasileiros ou vazia
	 * @throws ServiceException
	 */
	@WebMethod public List<Estado> buscarEstadosBrasileiros() throws ServiceException;
	
	/**
	 * Busca a localidade pelo codigo destino.
	 * @param codigoDestinoLocalidade codigo destino da localidade a ser pesquisada
	 * @return localidade desejada ou null se nao for encontrada
	 * @throws ServiceException
	 */
	@WebMethod public Localidade buscarLocalidadePorCodigo(Integer codigoDestinoLocalidade) throws ServiceException;
	
	/**
	 * Busca o estado pela sigla.
	 * @param siglaEstado sigla do estado a ser pesquisado
	 * @return estado desejado ou null se nao for encontrado
	 * @throws ServiceException
	 */
	@WebMethod public Estado buscarEstadoPorSigla(String siglaEstado) throws ServiceException;
	
	/**
	 * Busca localidade pelo codigo reduzido.
	 * @param codigoReduzidoLocalidade codigo reduzido da localidade a ser pesquisada
	 * @return localidade desejada ou null se nao for encontrada
	 * @throws ServiceException
	 */
	@WebMethod public Localidade buscarPorCodigoReduzido(Integer codigoReduzidoLocalidade) throws ServiceException;
	
	/**
	 * Obtem estado pelo id.
	 * @param id do estado
	 * @return estado ou null se nao existir
	 * @throws ServiceException
	 */
	@WebMethod public Estado buscarEstadoPorId(Integer id) throws ServiceException;
	
	/**
	 * Verifica se a data eh feriado nacional, municipal ou estadual.
	 * @param data a ser verificada
	 * @return true se a data for um feriado nacional, municipal ou estadual; false se nao for feriado.
	 * @throws ServiceException
	 */
	@WebMethod public boolean isFeriado(Date data) throws ServiceException;
	
	/**
	 * Verifica se a data eh feriado na localidade informada.
	 * @param data a ser verificada
	 * @param codigoReduzido codigo reduzido da localidade. Pode ser nulo para pesquisa de feriado nacional.
	 * @return true se a data for um feriado nacional, municipal ou estadual; false se nao for feriado.
	 * @throws ServiceException
	 */
	@WebMethod public boolean isFeriadoNaLocalidade(Date data, Integer codigoReduzido) throws ServiceException;
	
	/**
	 * Verifica se a data eh feriado municipal na localidade informada.
	 * @param data a ser verificada
	 * @param codigoReduzido codigo reduzido da localidade. Pode ser nulo para pesquisa de feriado nacional.
	 * @return true se a data for um feriado municipal; false se nao for feriado.
	 * @throws ServiceException
	 */
	@WebMethod public boolean isFeriadoMunicipal(Date data, Integer codigoReduzido) throws ServiceException;
	
	/**
	 * Obtem a lista de feriados entre as datas informadas considerando todos os tipos de feriados.
	 * O intervalo sera fechado ([dataInicial, dataFinal]).
	 * @param dataInicial data inicial do intervalo. Nao pode ser nula.
	 * @param dataFinal data final do intervalo. Nao pode ser nula.
	 * @return retorna lista de feriados no intervalo informado. Caso nao existir nenhum feriado, retorna lista vazia.
	 * @throws ServiceException
	 */
	List<Feriado> buscarFeriados(Date dataInicial, Date dataFinal) throws ServiceException;
	
	/**
	 * Obtem a lista de feriados dos tipos informados entre as datas informadas.
	 * O intervalo sera fechado ([dataInicial, dataFinal]).
	 * @param dataInicial data inicial do intervalo. Nao pode ser nula.
	 * @param dataFinal data final do intervalo. Nao pode ser nula.
	 * @param tipos lista de tipos de feriados para serem considerados
	 * @return retorna lista de feriados no intervalo informado. Caso nao existir nenhum feriado, retorna lista vazia.
	 * @throws ServiceException
	 */
	List<Feriado> buscarFeriadosPorTipo(Date dataInicial, Date dataFinal, List<TipoFeriado> tipos) throws ServiceException;
	
	/**
	 * Obtem a lista de feriados na localidade entre as datas informadas considerando todos os tipos de feriados.
	 * O intervalo sera fechado ([dataInicial, dataFinal]).
	 * @param codigoLocalidade codigo reduzido da localidade
	 * @param dataInicial data inicial do intervalo. Nao pode ser nula.
	 * @param dataFinal data final do intervalo. Nao pode ser nula.
	 * @return retorna lista de feriados no intervalo informado. Caso nao existir algum feriado, retorna lista vazia.
	 * @throws ServiceException
	 */
	@WebMethod public List<Feriado> buscarFeriadosNaLocalidade(Integer codigoLocalidade, Date dataInicial, Date dataFinal) throws ServiceException;
	
	/**
	 * Obtem a lista de feriados na localidade entre as datas informadas.
	 * O intervalo sera fechado ([dataInicial, dataFinal]).
	 * @param codigoLocalidade codigo reduzido da localidade
	 * @param dataInicial data inicial do intervalo. Nao pode ser nula.
	 * @param dataFinal data final do intervalo. Nao pode ser nula.
	 * @param tipos lista de tipos de feriados para serem considerados
	 * @return retorna lista de feriados no intervalo informado. Caso nao existir algum feriado, retorna lista vazia.
	 * @throws ServiceException
	 */
	@WebMethod public List<Feriado> buscarFeriadosPorTipoNaLocalidade(Integer codigoLocalidade, Date dataInicial, Date dataFinal, List<TipoFeriado> tipos) throws ServiceException;
	
	/**
	 * Obtem o proximo dia util depois de uma data considerando todos os tipos de feriados.
	 * @param data data de referencia da pesquisa
	 * @return retorna o proximo dia util depois da data. Nunca eh <code>null</code>.
	 * @throws ServiceException
	 */
	Date buscarProximoDiaUtil(Date data) throws ServiceException;
	
	/**
	 * Obtem o proximo dia util por tipo depois de uma data.
	 * @param data data de referencia da pesquisa
	 * @param tipos lista de tipos de feriados para serem considerados
	 * @return retorna o proximo dia util depois da data. Nunca eh <code>null</code>.
	 * @throws ServiceException
	 */
	Date buscarProximoDiaUtilPorTipo(Date data, List<TipoFeriado> tipos) throws ServiceException;
	
	/**
	 * Obtem o proximo dia util em determinada localidade depois de uma data considerando todos os tipos de feriados.
	 * @param data data de referencia da pesquisa
	 * @param codigoLocalidade codigo reduzido da localidade de referencia
	 * @return retorna o proximo dia util depois da data. Nunca eh <code>null</code>.
	 * @throws ServiceException
	 */
	@WebMethod public Date buscarProximoDiaUtilNaLocalidade(Integer codigoLocalidade, Date data) throws ServiceException;
	
	/**
	 * Obtem o proximo dia util por tipo em determinada localidade depois de uma data.
	 * @param data data de referencia da pesquisa
	 * @param codigoLocalidade codigo reduzido da localidade de referencia
	 * @param tipos lista de tipos de feriados para serem considerados
	 * @return retorna o proximo dia util depois da data. Nunca eh <code>null</code>.
	 * @throws ServiceException
	 */
	@WebMethod public Date buscarProximoDiaUtilNaLocalidadePorTipo(Integer codigoLocalidade, Date data, List<TipoFeriado> tipos) throws ServiceException;
	
	/**
	 * Obtem o <i>n</i>-esimo dia util (<code>n</code>) depois de uma data considerando todos os tipos de feriados.
	 * Caso o parametro <code>n</code> nao seja informado, o servico considera n == 1 retornando o 'proximo' dia util.
	 * @param data data de referencia da pesquisa
	 * @param n numero de dias uteis a serem contados na pesquisa
	 * @return retorna o n-esimo dia util tendo o dia util depois da data como ponto de partida. Nunca eh <code>null</code>.
	 * @throws ServiceException 
	 */
	Date buscarNDiaUtil(Date data, Integer n) throws ServiceException;
	
	/**
	 * Obtem o <i>n</i>-esimo dia util por tipo (<code>n</code>) depois de uma data.
	 * Caso o parametro <code>n</code> nao seja informado, o servico considera n == 1 retornando o 'proximo' dia util.
	 * @param data data de referencia da pesquisa
	 * @param n numero de dias uteis a serem contados na pesquisa
	 * @param tipos lista de tipos de feriados para serem considerados
	 * @return retorna o n-esimo dia util tendo o dia util depois da data como ponto de partida. Nunca eh <code>null</code>.
	 * @throws ServiceException
	 */
	Date buscarNDiaUtilPorTipo(Date data, Integer n, List<TipoFeriado> tipos) throws ServiceException;
	
	/**
	 * Obtem o <i>n</i>-esimo dia util (<code>n</code>) em determinada localidade depois de uma data considerando todos os tipos de feriados.
	 * Caso o parametro <code>n</code> nao seja informado, o servico considera n == 1 retornando o 'proximo' dia util.
	 * @param data data de referencia da pesquisa
	 * @param n numero de dias uteis a serem contados na pesquisa
	 * @param codigoLocalidade codigo reduzido da localidade de referencia
	 * @return retorna o n-esimo dia util tendo o dia util depois da data como ponto de partida. Nunca eh <code>null</code>.
	 * @throws ServiceException
	 */
	@WebMethod public Date buscarNDiaUtilNaLocalidade(Integer codigoLocalidade, Date data, Integer n) throws ServiceException;
	
	
	/**
	 * Obtem o <i>n</i>-esimo dia util por tipo (<code>n</code>) em determinada localidade depois de uma data.
	 * Caso o parametro <code>n</code> nao seja informado, o servico considera n == 1 retornando o 'proximo' dia util.
	 * @param data data de referencia da pesquisa
	 * @param n numero de dias uteis a serem contados na pesquisa
	 * @param codigoLocalidade codigo reduzido da localidade de referencia
	 * @param tipos lista de tipos de feriados para serem considerados
	 * @return retorna o n-esimo dia util tendo o dia util depois da data como ponto de partida. Nunca eh <code>null</code>.
	 * @throws ServiceException
	 */
	@WebMethod public Date buscarNDiaUtilNaLocalidadePorTipo(Integer codigoLocalidade, Date data, Integer n, List<TipoFeriado> tipos) throws ServiceException;
	
	/**
	 * Same (dataInicial, dataFinal) parameters as buscarFeriados, but published as a web
	 * operation, which buscarFeriados is not marked as.
	 */
	@WebMethod public List<Feriado> buscarFeriadosTodosOsTipos(Date dataInicial, Date dataFinal) throws ServiceException;
	
}
